/*
 * Butterknife binder that fills the two bill-row TextView fields of a ShopBillAdapter.ViewHolder
 * from a row view, and clears them again on unbind.
 */
package com.obrotix.shopping.shopcheckout.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopBillAdapter.ViewHolder target;

  public ShopBillAdapter$ViewHolder_ViewBinding(ShopBillAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textViewBillTypeKey = Utils.findRequiredViewAsType(source, R.id.textViewBillTypeKey, "field 'textViewBillTypeKey'", TextView.class);
    target.textViewBillTypeValue = Utils.findRequiredViewAsType(source, R.id.textViewBillTypeValue, "field 'textViewBillTypeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopBillAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBillTypeKey = null;
    target.textViewBillTypeValue = null;
  }
}
