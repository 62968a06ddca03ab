/*
 * Connects the six view fields of ShopOrderDetailItemAdapter.ViewHolder to the row's views by id
 * and nulls them on unbind. ButterKnife.bind in that ViewHolder's constructor creates this class
 * by name and runs the lookups below.
 */
package com.obrotix.shopping.order_detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopOrderDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopOrderDetailItemAdapter.ViewHolder target;

  public ShopOrderDetailItemAdapter$ViewHolder_ViewBinding(ShopOrderDetailItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the row lacks a view of that id and
    // type.
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvOptions = Utils.findRequiredViewAsType(source, R.id.tvOptions, "field 'tvOptions'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopOrderDetailItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Image = null;
    target.tvName = null;
    target.tvWeight = null;
    target.tvSubTotal = null;
    target.tvStatus = null;
    target.tvOptions = null;
  }
}
