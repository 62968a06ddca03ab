/*
 * Connects the dialog's four bound fields to views found under a root view and later clears them.
 * unbind may run once; a second call throws.
 */
package com.obrotix.grocery.out_of_stock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ItemOutOfStockDialog_ViewBinding implements Unbinder {
  private ItemOutOfStockDialog target;

  public ItemOutOfStockDialog_ViewBinding(ItemOutOfStockDialog target) {
    // With no root given, views are looked up from the dialog window's decor view, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ItemOutOfStockDialog_ViewBinding(ItemOutOfStockDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type, so a layout
    // mismatch shows up at bind time.
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.updateCart = Utils.findRequiredViewAsType(source, R.id.updateCart, "field 'updateCart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemOutOfStockDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.update = null;
    target.remove = null;
    target.linearLayout = null;
    target.updateCart = null;
  }
}
