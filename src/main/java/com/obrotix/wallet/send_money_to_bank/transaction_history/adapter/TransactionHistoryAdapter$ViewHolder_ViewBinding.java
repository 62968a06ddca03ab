/*
 * Binds the views of one transaction history row onto a ViewHolder's fields, and later releases
 * them. The constructor looks up each required view by id inside the row's root view and stores it
 * on the target. unbind clears those fields and the held target, so each binding can be unbound
 * only once.
 */
package com.obrotix.wallet.send_money_to_bank.transaction_history.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

/**
 * ViewBinding implementation for nested ViewHolder class
 */
public class TransactionHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder until unbind runs; once it is null, a second unbind call throws.
   */
  private TransactionHistoryAdapter.ViewHolder target;

  public TransactionHistoryAdapter$ViewHolder_ViewBinding(TransactionHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so the row layout must contain all seven ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvHolderName = Utils.findRequiredViewAsType(source, R.id.tvHolderName, "field 'tvHolderName'", TextView.class);
    target.imgDebitFrom = Utils.findRequiredViewAsType(source, R.id.imgDebitFrom, "field 'imgDebitFrom'", ImageView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.cardViewLayout = Utils.findRequiredViewAsType(source, R.id.cardViewLayout, "field 'cardViewLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    TransactionHistoryAdapter.ViewHolder target = this.target;
    // The target is read and nulled before the fields are cleared, so a repeated call fails here
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvHolderName = null;
    target.imgDebitFrom = null;
    target.textViewAmount = null;
    target.tvDateTime = null;
    target.cardViewLayout = null;
  }
}
