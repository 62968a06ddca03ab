/*
 * Wires a cancel-list row's checkbox, item name and quantity views into a
 * CanceltemsListAdapter.ViewHolder by resource id; unbind later clears them and may run only once
 * per binding.
 */
package com.obrotix.grocery.order_detail.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class CanceltemsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanceltemsListAdapter.ViewHolder target;

  @UiThread
  public CanceltemsListAdapter$ViewHolder_ViewBinding(CanceltemsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view with this id is missing or has another type, so a
    // layout lacking any of the three fails here rather than later.
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanceltemsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox1 = null;
    target.itemName = null;
    target.quantity = null;
  }
}
