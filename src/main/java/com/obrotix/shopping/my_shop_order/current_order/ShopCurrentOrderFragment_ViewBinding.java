/*
 * Fills the fragment's list and empty-text fields from the inflated layout by resource id, and
 * clears them again on unbind. Both views must exist with the right types or construction throws,
 * and a second unbind throws IllegalStateException.
 */
package com.obrotix.shopping.my_shop_order.current_order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopCurrentOrderFragment_ViewBinding implements Unbinder {
  private ShopCurrentOrderFragment target;

  public ShopCurrentOrderFragment_ViewBinding(ShopCurrentOrderFragment target, View source) {
    this.target = target;

    target.recyclerPastOrder = Utils.findRequiredViewAsType(source, R.id.recyclerPastOrder, "field 'recyclerPastOrder'", RecyclerView.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCurrentOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeated unbind is detected by the null check above.
    this.target = null;

    target.recyclerPastOrder = null;
    target.emptyList = null;
  }
}
