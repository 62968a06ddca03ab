/*
 * Binds one address row's views into a ChooseDeliveryAdapter.ViewHolder and routes taps on four of
 * them to the holder's onViewClicked. Each lookup searches the given row view by id, fails if the
 * view is missing, and casts it to the field's type. The text views are only assigned, while the
 * default icon, edit, remove and card views also get a debouncing click listener. Those four
 * clickable views are kept in fields so that unbind can detach their listeners after clearing the
 * holder's fields.
 */
package com.obrotix.choose_delevery_address;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ChooseDeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseDeliveryAdapter.ViewHolder target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View view7f09014b;

  private View view7f0900f2;

  private View view7f09025c;

  private View view7f090181;

  /**
   * source is the inflated row view that the holder passes to ButterKnife.bind.
   */
  @UiThread
  public ChooseDeliveryAdapter$ViewHolder_ViewBinding(
      final ChooseDeliveryAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Every clickable view calls the same onViewClicked, which picks the action from the view's
    // id.
    view = Utils.findRequiredView(source, R.id.imageDefalutAddress, "field 'imageDefalutAddress' and method 'onViewClicked'");
    target.imageDefalutAddress = Utils.castView(view, R.id.imageDefalutAddress, "field 'imageDefalutAddress'", ImageView.class);
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four text views have no listener, so only their fields are set.
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tvAddressType, "field 'tvAddressType'", TextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editAddress, "field 'editAddress' and method 'onViewClicked'");
    target.editAddress = Utils.castView(view, R.id.editAddress, "field 'editAddress'", LinearLayout.class);
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.removeAddress, "field 'removeAddress' and method 'onViewClicked'");
    target.removeAddress = Utils.castView(view, R.id.removeAddress, "field 'removeAddress'", LinearLayout.class);
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card itself is wired too, and its tap reaches onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = Utils.castView(view, R.id.layoutAddress, "field 'layoutAddress'", CardView.class);
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDeliveryAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDefalutAddress = null;
    target.tvAddressType = null;
    target.tvFullName = null;
    target.tvAddress = null;
    target.tvNumber = null;
    target.editAddress = null;
    target.removeAddress = null;
    target.layoutAddress = null;

    // Removing the listeners stops the row views from keeping the holder alive through them.
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
  }
}
