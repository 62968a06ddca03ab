/*
 * Connects TransactionHistory's back icon, RecyclerView and empty-state text to the widgets in its
 * layout. The constructor looks up each id, assigns the field and routes back-icon clicks to
 * onViewClicked. unbind clears the fields and the listener, and it throws if called twice.
 */
package com.obrotix.wallet.send_money_to_bank.transaction_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class TransactionHistory_ViewBinding implements Unbinder {
  private TransactionHistory target;

  private View iconBackView;

  public TransactionHistory_ViewBinding(TransactionHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionHistory_ViewBinding(final TransactionHistory target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so it is looked up as a View that can take
    // a listener and is then cast into the ImageView field.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // Clicks go to onViewClicked, which calls onBackPressed for this id; the debouncing listener
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewHistory, "field 'recyclerViewHistory'", RecyclerView.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionHistory target = this.target;
    // Calling unbind a second time is reported as an error because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.recyclerViewHistory = null;
    target.emptyList = null;

    // Uses the stored view because target.iconBack was nulled above; removing the listener drops
    // its reference to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
