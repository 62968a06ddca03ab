/*
 * Looks up each view of one wallet history row inside the given root view and stores it in the
 * matching field of the row holder, then sets those fields back to null on unbind. Each lookup
 * throws when its id is missing or names a view of another type, so the row layout must contain
 * all six ids. The holder is held only until unbind runs.
 */
package com.obrotix.wallet.history.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class WalletHistoryRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletHistoryRecyclerViewAdapter.ViewHolder target;

  /**
   * Sets all six holder fields as soon as the binding is built, so the holder's views are ready
   * before any row is filled.
   */
  public WalletHistoryRecyclerViewAdapter$ViewHolder_ViewBinding(WalletHistoryRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textViewHeading, "field 'textViewHeading'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    target.textViewDateAndTime = Utils.findRequiredViewAsType(source, R.id.textViewDateAndTime, "field 'textViewDateAndTime'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.cardViewLayout = Utils.findRequiredViewAsType(source, R.id.cardViewLayout, "field 'cardViewLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    WalletHistoryRecyclerViewAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call on the same binding finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textViewHeading = null;
    target.textViewDescription = null;
    target.textViewDateAndTime = null;
    target.textViewAmount = null;
    target.cardViewLayout = null;
  }
}
