/*
 * Fills the fragment's received-list view and empty-state text from its root view, throwing if
 * either id is missing or names another view type, and sets both fields back to null on unbind.
 */
package com.obrotix.wallet.history.tab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class ReceiveFragment_ViewBinding implements Unbinder {
  private ReceiveFragment target;

  public ReceiveFragment_ViewBinding(ReceiveFragment target, View source) {
    this.target = target;

    target.receiveRecylerView = Utils.findRequiredViewAsType(source, R.id.receiveRecylerView, "field 'receiveRecylerView'", RecyclerView.class);
    target.textViewEmptyReceivePayITHistory = Utils.findRequiredViewAsType(source, R.id.textViewEmptyReceivePayITHistory, "field 'textViewEmptyReceivePayITHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveFragment target = this.target;
    // The target is cleared on the first call, so unbinding twice throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveRecylerView = null;
    target.textViewEmptyReceivePayITHistory = null;
  }
}
