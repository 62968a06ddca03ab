/*
 * Looks up the key and value TextViews of a BillAdapter.ViewHolder by id in the row view, and
 * nulls them again on unbind.
 */
package com.obrotix.grocery.checkout.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class BillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillAdapter.ViewHolder target;

  public BillAdapter$ViewHolder_ViewBinding(BillAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from row_bill or is not a TextView.
    target.textViewBillTypeKey = Utils.findRequiredViewAsType(source, R.id.textViewBillTypeKey, "field 'textViewBillTypeKey'", TextView.class);
    target.textViewBillTypeValue = Utils.findRequiredViewAsType(source, R.id.textViewBillTypeValue, "field 'textViewBillTypeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BillAdapter.ViewHolder target = this.target;
    // Unbinding twice fails, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBillTypeKey = null;
    target.textViewBillTypeValue = null;
  }
}
