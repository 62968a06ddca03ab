/*
 * Connects AccountListActivity's @BindView fields to views found under a root view and routes
 * clicks on the back icon and add-account button to onViewClicked. The constructor fails if any
 * view is missing or has the wrong type. It keeps both clickable views so unbind can detach their
 * listeners, and unbind clears everything and can succeed only once.
 */
package com.obrotix.wallet.send_money_to_bank.account_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class AccountListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a repeated call.
   */
  private AccountListActivity target;

  /**
   * Saved so unbind can remove the back icon's listener.
   */
  private View view7f090141;

  /**
   * Saved so unbind can remove the add-account button's listener.
   */
  private View view7f090071;

  public AccountListActivity_ViewBinding(AccountListActivity target) {
    // Uses the decor view as the search root, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AccountListActivity_ViewBinding(final AccountListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CardView.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", TextView.class);
    target.recyclerViewAccount = Utils.findRequiredViewAsType(source, R.id.recyclerViewAccount, "field 'recyclerViewAccount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddAccount, "field 'btnAddAccount' and method 'onViewClicked'");
    target.btnAddAccount = Utils.castView(view, R.id.btnAddAccount, "field 'btnAddAccount'", LinearLayout.class);
    view7f090071 = view;
    // Debouncing drops a click that arrives right after a handled one, so a double tap opens
    // AddBankDetailActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountListActivity target = this.target;
    // A repeated unbind throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.header = null;
    target.emptyList = null;
    target.recyclerViewAccount = null;
    target.btnAddAccount = null;

    // The listeners are detached through the saved views because the target's fields were nulled
    // above.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
