/*
 * Fills the fragment's sent-list view and empty-state text from its root view, throwing if either
 * id is absent or of another type, and sets both fields back to null on unbind.
 */
package com.obrotix.wallet.history.tab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class SendFragment_ViewBinding implements Unbinder {
  private SendFragment target;

  public SendFragment_ViewBinding(SendFragment target, View source) {
    this.target = target;

    target.sendRecylerView = Utils.findRequiredViewAsType(source, R.id.sendRecylerView, "field 'sendRecylerView'", RecyclerView.class);
    target.textViewEmptySendPayITHistory = Utils.findRequiredViewAsType(source, R.id.textViewEmptySendPayITHistory, "field 'textViewEmptySendPayITHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    SendFragment target = this.target;
    // A repeated unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendRecylerView = null;
    target.textViewEmptySendPayITHistory = null;
  }
}
