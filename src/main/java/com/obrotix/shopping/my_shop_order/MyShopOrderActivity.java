/*
 * Shows the shop's order history in two tabs, current and past, filled by one order-list request.
 * onCreate binds the views, adds both tabs and starts the request through MyShopOrderManager,
 * which reports back through the callback methods below. The first successful response builds the
 * pager adapter with the order data and links the tab strip and pager in both directions. Later
 * successes send the refreshed lists as a local broadcast instead of rebuilding the adapter.
 * Loader and error callbacks delegate to BaseActivity helpers.
 */
package com.obrotix.shopping.my_shop_order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.shopping.my_shop_order.model.ShopMyOrderResponse;
import com.google.android.material.tabs.TabLayout;

public class MyShopOrderActivity extends BaseActivity implements ApiCallBack.MyShopOrderCallback {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.searchBtn)
    ImageView searchBtn;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ViewPagerShopOfferAdapter adapter;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    private ShopMyOrderResponse.MyOrderData myOrderData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        // The number of tabs added here becomes the pager's page count, so the tabs must exist
        // before the adapter is built.
        tabLayout.addTab(tabLayout.newTab().setText("Current Order"));
        tabLayout.addTab(tabLayout.newTab().setText("Past Order"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        myOrderData = (new ShopMyOrderResponse()).new MyOrderData();

        tvHeader.setText("My order Shop");

        callOrderListApi();
    }

    public void callOrderListApi() {
        MyShopOrderManager manager = new MyShopOrderManager(this, this);
        manager.callMyOrderApi();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.icon_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccessMyShopOrder(ShopMyOrderResponse responseModel) {
        myOrderData = responseModel.getData();
        // A null adapter marks the first response, so the pager is wired up only once.
        if (adapter == null) {
            adapter = new ViewPagerShopOfferAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount(), myOrderData);
            viewPager.setAdapter(adapter);
            // Pager swipes move the selected tab, and the tab listener below moves the pager when
            // a tab is tapped.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            // Later responses reach the pages that already exist through a local broadcast
            // carrying the completed and processing lists under the keys Complete and Current.
            LocalBroadcastManager.getInstance(MyShopOrderActivity.this).sendBroadcast(new Intent("com.obrotix.action.refresh").putExtra("Complete", myOrderData.getCompleted()).putExtra("Current", myOrderData.getProcessing()));
        }
    }

    @Override
    public void onTokenChangeError(String message) {
        // A token error logs the user out instead of showing the message.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        showToast(message);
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
