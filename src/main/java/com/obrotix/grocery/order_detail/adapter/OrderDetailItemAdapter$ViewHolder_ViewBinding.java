/*
 * Fills an OrderDetailItemAdapter.ViewHolder's image, name, weight, subtotal and status views from
 * a row view by resource id. OrderDetailItemAdapter's ViewHolder reaches this class through
 * ButterKnife.bind, and unbind nulls the same fields.
 */
package com.obrotix.grocery.order_detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class OrderDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailItemAdapter.ViewHolder target;

  @UiThread
  public OrderDetailItemAdapter$ViewHolder_ViewBinding(OrderDetailItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or if the view there has another
    // type.
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailItemAdapter.ViewHolder target = this.target;
    // A cleared target marks this binding as spent, so a second unbind fails loudly instead of
    // quietly nulling fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Image = null;
    target.tvName = null;
    target.tvWeight = null;
    target.tvSubTotal = null;
    target.tvStatus = null;
  }
}
