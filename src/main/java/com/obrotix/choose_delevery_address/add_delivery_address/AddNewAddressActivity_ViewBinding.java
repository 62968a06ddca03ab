/*
 * Connects AddNewAddressActivity's annotated view fields to views in a layout and routes clicks on
 * seven of them to onViewClicked, in the form ButterKnife generates. The one-argument constructor
 * searches the activity's window decor view. The two-argument constructor looks up each id, checks
 * its type, stores it in the matching field, and keeps each clickable view so unbind can detach
 * its listener. unbind clears the activity's view fields and those listeners, and it may run only
 * once per binding.
 */
package com.obrotix.choose_delevery_address.add_delivery_address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second unbind.
   */
  private AddNewAddressActivity target;

  /**
   * The clickable views are kept here because unbind nulls the activity's fields first and still
   * needs these views to remove their listeners.
   */
  private View viewIconBack;

  private View viewImageHome;

  private View viewImageOffice;

  private View viewButtonSaveAddress;

  private View viewTvHome;

  private View viewTvOffice;

  private View viewTvMapLocation;

  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    // Searches the whole window, so setContentView must have run first, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    // castView throws, naming the field, if the view found is not an ImageView.
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    viewIconBack = view;
    // DebouncingOnClickListener filters rapid repeat clicks, then forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and type-checked in one step.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.editHouseNo = Utils.findRequiredViewAsType(source, R.id.editHouseNo, "field 'editHouseNo'", EditText.class);
    target.editappartmentName = Utils.findRequiredViewAsType(source, R.id.editappartmentName, "field 'editappartmentName'", EditText.class);
    target.editLandMark = Utils.findRequiredViewAsType(source, R.id.editLandMark, "field 'editLandMark'", EditText.class);
    target.editZipCode = Utils.findRequiredViewAsType(source, R.id.editZipCode, "field 'editZipCode'", EditText.class);
    target.editFirstName = Utils.findRequiredViewAsType(source, R.id.editFirstName, "field 'editFirstName'", EditText.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.editLastName, "field 'editLastName'", EditText.class);
    target.editMobileNumber = Utils.findRequiredViewAsType(source, R.id.editMobileNumber, "field 'editMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageHome, "field 'imageHome' and method 'onViewClicked'");
    target.imageHome = Utils.castView(view, R.id.imageHome, "field 'imageHome'", ImageView.class);
    viewImageHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageOffice, "field 'imageOffice' and method 'onViewClicked'");
    target.imageOffice = Utils.castView(view, R.id.imageOffice, "field 'imageOffice'", ImageView.class);
    viewImageOffice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSaveAddress, "field 'buttonSaveAddress' and method 'onViewClicked'");
    target.buttonSaveAddress = Utils.castView(view, R.id.buttonSaveAddress, "field 'buttonSaveAddress'", TextView.class);
    viewButtonSaveAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHome, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tvHome, "field 'tvHome'", TextView.class);
    viewTvHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvoffice, "field 'tvoffice' and method 'onViewClicked'");
    target.tvoffice = Utils.castView(view, R.id.tvoffice, "field 'tvoffice'", TextView.class);
    viewTvOffice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMapLocation, "field 'tvMapLocation' and method 'onViewClicked'");
    target.tvMapLocation = Utils.castView(view, R.id.tvMapLocation, "field 'tvMapLocation'", TextView.class);
    viewTvMapLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The activity only reads and sets the checkbox, so it gets no listener.
    target.checkboxDefaultAddress = Utils.findRequiredViewAsType(source, R.id.checkboxDefaultAddress, "field 'checkboxDefaultAddress'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    AddNewAddressActivity target = this.target;
    // A second unbind throws here instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the views are touched.
    this.target = null;

    // From here on, the activity's view fields are null, and any code in the activity that still
    // uses them would throw NullPointerException.
    target.iconBack = null;
    target.header = null;
    target.editHouseNo = null;
    target.editappartmentName = null;
    target.editLandMark = null;
    target.editZipCode = null;
    target.editFirstName = null;
    target.editLastName = null;
    target.editMobileNumber = null;
    target.imageHome = null;
    target.imageOffice = null;
    target.buttonSaveAddress = null;
    target.tvHome = null;
    target.tvoffice = null;
    target.tvHeading = null;
    target.tvMapLocation = null;
    target.checkboxDefaultAddress = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener that holds target.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewImageHome.setOnClickListener(null);
    viewImageHome = null;
    viewImageOffice.setOnClickListener(null);
    viewImageOffice = null;
    viewButtonSaveAddress.setOnClickListener(null);
    viewButtonSaveAddress = null;
    viewTvHome.setOnClickListener(null);
    viewTvHome = null;
    viewTvOffice.setOnClickListener(null);
    viewTvOffice = null;
    viewTvMapLocation.setOnClickListener(null);
    viewTvMapLocation = null;
  }
}
