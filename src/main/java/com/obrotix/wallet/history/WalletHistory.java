/*
 * Shows wallet transactions under three tabs (all, sent, received) backed by a ViewPager. onCreate
 * starts the history request through WalletHistoryManager with this activity as its callback, then
 * builds the tabs. The pager adapter is created only when the request reports back: with the
 * returned data, or with an empty list for a "Record not found" error. Tab taps move the pager,
 * and a page-change listener added with the adapter moves the tabs, keeping the two in step.
 */
package com.obrotix.wallet.history;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.wallet.history.adapter.WalletHistoryViewPageAdapter;
import com.obrotix.wallet.history.model.WalletHistoryModel;
import com.obrotix.wallet.history.model.WalletHistoryResponse;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class WalletHistory extends BaseActivity implements ApiCallBack.WalletHistoryCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;

    private WalletHistoryViewPageAdapter payItPaymentSummaryViewPageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_histrory);
        ButterKnife.bind(this);

        // The request is enqueued rather than run here, so its callback cannot arrive before the
        // tabs below are added, and the adapter sees a tab count of three.
        new WalletHistoryManager(this, this).callGetWalletHistory();

        tabLayout.addTab(tabLayout.newTab().setText("ALL"));
        tabLayout.addTab(tabLayout.newTab().setText("SEND"));
        tabLayout.addTab(tabLayout.newTab().setText("RECEIVED"));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalletHistory.this.onBackPressed();
            }
        });
    }

    @Override
    public void onSuccessWalletHistory(WalletHistoryResponse response) {

        // The page count passed in is the tab count, so the adapter gets one page per tab built in
        // onCreate.
        payItPaymentSummaryViewPageAdapter = new WalletHistoryViewPageAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount(), response.getData());
        pager.setAdapter(payItPaymentSummaryViewPageAdapter);
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

    }

    @Override
    public void onTokenChangeError(String message) {
        // The message is not shown; token errors go straight to the inherited
        // onTokenChangeUserLogout.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        showToast(message);
        // Only this message, compared ignoring case, gets an empty pager; any other error shows
        // just the toast and leaves the pager without an adapter.
        if (message.equalsIgnoreCase("Record not found")) {
            ArrayList<WalletHistoryModel> walletHistoryModels = new ArrayList<>();
            payItPaymentSummaryViewPageAdapter = new WalletHistoryViewPageAdapter
                    (getSupportFragmentManager(), tabLayout.getTabCount(), walletHistoryModels);
            pager.setAdapter(payItPaymentSummaryViewPageAdapter);
            pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        }
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

}
