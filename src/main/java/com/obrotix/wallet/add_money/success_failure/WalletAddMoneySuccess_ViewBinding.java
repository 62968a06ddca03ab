/*
 * Connects WalletAddMoneySuccess's four view fields to the layout by id and routes OK-button
 * clicks to its onViewClicked; unbind reverses both. The button view is kept in its own field, so
 * unbind can still remove the listener after the activity's field has been cleared.
 */
package com.obrotix.wallet.add_money.success_failure;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrotix.R;

public class WalletAddMoneySuccess_ViewBinding implements Unbinder {
    private WalletAddMoneySuccess target;

    private View relativeLayoutOkButtonView;

    @UiThread
    public WalletAddMoneySuccess_ViewBinding(WalletAddMoneySuccess target) {
        // Delegates with the decor view so every view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletAddMoneySuccess_ViewBinding(final WalletAddMoneySuccess target, View source) {
        this.target = target;

        View view;
        target.textViewTransactionId = Utils.findRequiredViewAsType(source, R.id.textViewTransactionId, "field 'textViewTransactionId'", TextView.class);
        target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
        target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
        // The button is looked up untyped first because the same view serves both the field cast
        // and the click listener. The message names both, so a missing id says what needed it.
        view = Utils.findRequiredView(source, R.id.relativeLayoutOkButton, "field 'relativeLayoutOkButton' and method 'onViewClicked'");
        target.relativeLayoutOkButton = Utils.castView(view, R.id.relativeLayoutOkButton, "field 'relativeLayoutOkButton'", RelativeLayout.class);
        relativeLayoutOkButtonView = view;
        // DebouncingOnClickListener drops further clicks until a re-enable step posted to the main
        // thread by the first click has run, so rapid repeat taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WalletAddMoneySuccess target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTransactionId = null;
        target.textViewAmount = null;
        target.textViewDate = null;
        target.relativeLayoutOkButton = null;

        relativeLayoutOkButtonView.setOnClickListener(null);
        relativeLayoutOkButtonView = null;
    }
}
