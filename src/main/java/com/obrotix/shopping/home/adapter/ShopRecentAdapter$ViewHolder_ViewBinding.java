/*
 * Connects a row holder of the recent-products list to its layout: the constructor finds the
 * required product container in the inflated row and stores it on the holder, and unbind releases
 * that reference.
 */
package com.obrotix.shopping.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ShopRecentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopRecentAdapter.ViewHolder target;

  @UiThread
  public ShopRecentAdapter$ViewHolder_ViewBinding(ShopRecentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.linearLayoutProduct = Utils.findRequiredViewAsType(source, R.id.linearLayoutProduct, "field 'linearLayoutProduct'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopRecentAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutProduct = null;
  }
}
