/*
 * Fills the fragment's full-history list view and empty-state text from its root view, throwing if
 * either id is missing or of another type, and sets both fields back to null on unbind.
 */
package com.obrotix.wallet.history.tab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class WalletAllFragment_ViewBinding implements Unbinder {
  private WalletAllFragment target;

  public WalletAllFragment_ViewBinding(WalletAllFragment target, View source) {
    this.target = target;

    target.allRecylerView = Utils.findRequiredViewAsType(source, R.id.allRecylerView, "field 'allRecylerView'", RecyclerView.class);
    target.textViewEmptyAllPayITHistory = Utils.findRequiredViewAsType(source, R.id.textViewEmptyAllPayITHistory, "field 'textViewEmptyAllPayITHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletAllFragment target = this.target;
    // The first unbind clears the target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allRecylerView = null;
    target.textViewEmptyAllPayITHistory = null;
  }
}
