/*
 * Binds the fragment's two view fields from the inflated layout and clears them again on unbind.
 * Clearing the target reference lets it detect a repeated unbind.
 */
package com.obrotix.grocery.myorder.current_order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class CurrentOrderFragment_ViewBinding implements Unbinder {
  private CurrentOrderFragment target;

  public CurrentOrderFragment_ViewBinding(CurrentOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, so the
    // layout must contain both views.
    target.recyclerPastOrder = Utils.findRequiredViewAsType(source, R.id.recyclerPastOrder, "field 'recyclerPastOrder'", RecyclerView.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentOrderFragment target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPastOrder = null;
    target.emptyList = null;
  }
}
