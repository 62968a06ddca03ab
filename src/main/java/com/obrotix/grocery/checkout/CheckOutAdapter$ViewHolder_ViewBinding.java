/*
 * Fills and clears the four view fields of a CheckOutAdapter.ViewHolder. The constructor looks
 * each view up by id in the row view and stores it in the holder, and unbind nulls them again,
 * once only.
 */
package com.obrotix.grocery.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class CheckOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckOutAdapter.ViewHolder target;

  public CheckOutAdapter$ViewHolder_ViewBinding(CheckOutAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has the wrong view class, so
    // a layout mismatch shows up when the row is built.
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckOutAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Image = null;
    target.tvName = null;
    target.tvWeight = null;
    target.tvSubTotal = null;
  }
}
