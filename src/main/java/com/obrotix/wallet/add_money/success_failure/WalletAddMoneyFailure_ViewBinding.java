/*
 * Wires WalletAddMoneyFailure's OK-button field to its view and clears it again on unbind, so the
 * field holds the view only between these two calls.
 */
package com.obrotix.wallet.add_money.success_failure;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;

public class WalletAddMoneyFailure_ViewBinding implements Unbinder {
    private WalletAddMoneyFailure target;

    @UiThread
    public WalletAddMoneyFailure_ViewBinding(WalletAddMoneyFailure target) {
        // Uses the window's decor view as the root, so the whole inflated layout is searched for
        // the id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletAddMoneyFailure_ViewBinding(WalletAddMoneyFailure target, View source) {
        this.target = target;

        target.relativeLayoutOkButton = Utils.findRequiredViewAsType(source, R.id.relativeLayoutOkButton, "field 'relativeLayoutOkButton'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WalletAddMoneyFailure target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeLayoutOkButton = null;
    }
}
