/*
 * Binds the cancel dialog's reason field and two buttons to views in its layout with Butter Knife.
 * Both buttons route through one debounced handler, onViewClicked, which receives the clicked view
 * so it can branch on the view id. unbind clears the fields and removes both listeners.
 */
package com.obrotix.shopping.my_shop_order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopCancelDialog_ViewBinding implements Unbinder {
  private ShopCancelDialog target;

  private View dontCancelView;

  private View cancelOrderView;

  @UiThread
  public ShopCancelDialog_ViewBinding(ShopCancelDialog target) {
    // Looks views up under the window's decor view, so it works only after the dialog's content is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCancelDialog_ViewBinding(final ShopCancelDialog target, View source) {
    this.target = target;

    View view;
    target.etCancelReason = Utils.findRequiredViewAsType(source, R.id.etCancelReason, "field 'etCancelReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dont_cancel, "field 'dontCancel' and method 'onViewClicked'");
    target.dontCancel = Utils.castView(view, R.id.dont_cancel, "field 'dontCancel'", TextView.class);
    dontCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, since the target tells the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onViewClicked'");
    target.cancelOrder = Utils.castView(view, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCancelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCancelReason = null;
    target.dontCancel = null;
    target.cancelOrder = null;

    // Listeners are removed through the kept view references because the target's fields were set
    // to null above.
    dontCancelView.setOnClickListener(null);
    dontCancelView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
  }
}
