/*
 * Assigns WalletHistory's back icon, tab layout and pager fields from the activity's layout by id,
 * and sets them back to null on unbind.
 */
package com.obrotix.wallet.history;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrotix.R;
import com.google.android.material.tabs.TabLayout;

public class WalletHistory_ViewBinding implements Unbinder {
    private WalletHistory target;

    @UiThread
    public WalletHistory_ViewBinding(WalletHistory target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletHistory_ViewBinding(WalletHistory target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is absent or the view is not of the field's
        // type. A layout change therefore fails right away instead of leaving a null field to fail
        // later.
        target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WalletHistory target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconBack = null;
        target.tabLayout = null;
        target.pager = null;
    }
}
