/*
 * Fills CompleteOrderFragment's recyclerCurrentOrder and emptyList fields from the inflated
 * fragment view, and throws if either id is missing or has the wrong type. unbind nulls both
 * fields and its own target, so calling it a second time throws IllegalStateException.
 */
package com.obrotix.grocery.myorder.complete_order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class CompleteOrderFragment_ViewBinding implements Unbinder {
  private CompleteOrderFragment target;

  @UiThread
  public CompleteOrderFragment_ViewBinding(CompleteOrderFragment target, View source) {
    this.target = target;

    target.recyclerCurrentOrder = Utils.findRequiredViewAsType(source, R.id.recyclerCurrentOrder, "field 'recyclerCurrentOrder'", RecyclerView.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteOrderFragment target = this.target;
    // Target is nulled before the fields, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCurrentOrder = null;
    target.emptyList = null;
  }
}
