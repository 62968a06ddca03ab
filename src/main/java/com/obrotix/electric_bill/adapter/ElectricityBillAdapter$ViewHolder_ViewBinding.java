/*
 * Finds the four text views of a bill row inside the inflated row view and stores them in the
 * holder's fields, failing at once if any id is missing. unbind later nulls those same fields, so
 * it must follow the constructor.
 */
package com.obrotix.electric_bill.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ElectricityBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ElectricityBillAdapter.ViewHolder target;

  public ElectricityBillAdapter$ViewHolder_ViewBinding(ElectricityBillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvtransactionId = Utils.findRequiredViewAsType(source, R.id.tvtransactionId, "field 'tvtransactionId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricityBillAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtransactionId = null;
    target.tvDate = null;
    target.tvAmount = null;
    target.tvstatus = null;
  }
}
