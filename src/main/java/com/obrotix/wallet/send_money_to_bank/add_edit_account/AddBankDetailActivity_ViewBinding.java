/*
 * Connects AddBankDetailActivity's annotated fields and click methods to views in its layout, and
 * undoes the link on unbind. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up each id and casts it, throwing if a view is missing or of another
 * type. The back icon and save button get click listeners that call the activity's handlers, and
 * their views are kept so unbind can detach those listeners after nulling every field. unbind can
 * run only once, because a second call finds target null and throws.
 */
package com.obrotix.wallet.send_money_to_bank.add_edit_account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;
import com.obrotix.utility.NonScrollListView;

public class AddBankDetailActivity_ViewBinding implements Unbinder {
  private AddBankDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View iconBackView;

  private View buttonSaveAddressView;

  @UiThread
  public AddBankDetailActivity_ViewBinding(AddBankDetailActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found below
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankDetailActivity_ViewBinding(final AddBankDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in separate steps because the same view also needs a click listener attached.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack', method 'onViewClicked', and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // ButterKnife's debouncing listener absorbs repeat taps made in quick succession, so a fast
    // double tap runs the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both methods bound to icon_back run in this order: the empty no-argument one, then the
        // one taking the view, which does the back press.
        target.onViewClicked();
        target.onViewClicked(clickedView);
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.editIfscCode = Utils.findRequiredViewAsType(source, R.id.editIfscCode, "field 'editIfscCode'", EditText.class);
    target.editTextAccount = Utils.findRequiredViewAsType(source, R.id.editTextAccount, "field 'editTextAccount'", EditText.class);
    target.editReenterAccount = Utils.findRequiredViewAsType(source, R.id.editReenterAccount, "field 'editReenterAccount'", EditText.class);
    target.editHolderName = Utils.findRequiredViewAsType(source, R.id.editHolderName, "field 'editHolderName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSaveAddress, "field 'buttonSaveAddress' and method 'onViewClicked'");
    target.buttonSaveAddress = Utils.castView(view, R.id.buttonSaveAddress, "field 'buttonSaveAddress'", TextView.class);
    buttonSaveAddressView = view;
    // Only the view-taking handler is bound to the save button; it validates the form and starts
    // the transfer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerViewAccount = Utils.findRequiredViewAsType(source, R.id.recyclerViewAccount, "field 'recyclerViewAccount'", NonScrollListView.class);
    target.spinnerPaymentType = Utils.findRequiredViewAsType(source, R.id.spinnerPaymentType, "field 'spinnerPaymentType'", AppCompatSpinner.class);
    target.layoutBankDetail = Utils.findRequiredViewAsType(source, R.id.layoutBankDetail, "field 'layoutBankDetail'", LinearLayout.class);
    target.editUpiId = Utils.findRequiredViewAsType(source, R.id.editUpiId, "field 'editUpiId'", EditText.class);
    target.upiDetail = Utils.findRequiredViewAsType(source, R.id.upiDetail, "field 'upiDetail'", LinearLayout.class);
    target.layoutPreviousTransfers = Utils.findRequiredViewAsType(source, R.id.layoutPreviousTransfers, "field 'layoutPreviousTransfers'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any second unbind fail at the check above.
    this.target = null;

    target.iconBack = null;
    target.tvHeading = null;
    target.editIfscCode = null;
    target.editTextAccount = null;
    target.editReenterAccount = null;
    target.editHolderName = null;
    target.buttonSaveAddress = null;
    target.recyclerViewAccount = null;
    target.spinnerPaymentType = null;
    target.layoutBankDetail = null;
    target.editUpiId = null;
    target.upiDetail = null;
    target.layoutPreviousTransfers = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    buttonSaveAddressView.setOnClickListener(null);
    buttonSaveAddressView = null;
  }
}
