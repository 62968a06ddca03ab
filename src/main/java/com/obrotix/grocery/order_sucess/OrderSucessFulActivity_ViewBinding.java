/*
 * Connects OrderSucessFulActivity's layout to its annotated fields and routes taps on the
 * back-to-home button to onViewClicked; unbind reverses both. The one-argument constructor
 * searches the window's decor view, so setContentView must have run first, as it does before
 * ButterKnife.bind in onCreate.
 */
package com.obrotix.grocery.order_sucess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class OrderSucessFulActivity_ViewBinding implements Unbinder {
  private OrderSucessFulActivity target;

  private View view7f090077;

  @UiThread
  public OrderSucessFulActivity_ViewBinding(OrderSucessFulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSucessFulActivity_ViewBinding(final OrderSucessFulActivity target, View source) {
    this.target = target;

    View view;
    target.imagethank = Utils.findRequiredViewAsType(source, R.id.imagethank, "field 'imagethank'", ImageView.class);
    target.tvTahnkyou = Utils.findRequiredViewAsType(source, R.id.tvTahnkyou, "field 'tvTahnkyou'", TextView.class);
    target.tvSucessful = Utils.findRequiredViewAsType(source, R.id.tvSucessful, "field 'tvSucessful'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    // The button is fetched as a plain View first so one reference can serve both as the field,
    // after the cast, and as the click target kept for unbind.
    view = Utils.findRequiredView(source, R.id.buttonBacktoHome, "field 'buttonBacktoHome' and method 'onViewClicked'");
    target.buttonBacktoHome = Utils.castView(view, R.id.buttonBacktoHome, "field 'buttonBacktoHome'", TextView.class);
    view7f090077 = view;
    // DebouncingOnClickListener drops taps that arrive right after one it has handled, so a quick
    // double tap does not start HomeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSucessFulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagethank = null;
    target.tvTahnkyou = null;
    target.tvSucessful = null;
    target.orderId = null;
    target.buttonBacktoHome = null;

    // The listener is removed before the reference is dropped so the view no longer holds a
    // callback into the activity.
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
