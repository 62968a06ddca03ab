/*
 * Connects the three view fields of ShopCanceltemsListAdapter.ViewHolder to the row's views by id
 * and sets them back to null on unbind.
 */
package com.obrotix.shopping.order_detail.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopCanceltemsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCanceltemsListAdapter.ViewHolder target;

  public ShopCanceltemsListAdapter$ViewHolder_ViewBinding(ShopCanceltemsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the row has no view of that id and
    // type.
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCanceltemsListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox1 = null;
    target.itemName = null;
    target.quantity = null;
  }
}
