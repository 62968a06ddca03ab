/*
 * Screen that shows the user's orders in two tabs backed by a view pager. onCreate binds the
 * views, adds the tabs and starts one order request through MyOrderManager, with this activity as
 * its callback. Only after a successful response is the pager adapter built from the response
 * data, and the pager and tabs are then linked in both directions. Loader, error and token
 * callbacks are passed on to BaseActivity helpers.
 */
package com.obrotix.grocery.myorder;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.grocery.myorder.model.MyOrderResponse;
import com.google.android.material.tabs.TabLayout;

public class MyOrderActivity extends BaseActivity implements ApiCallBack.MyOrderCallback {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.searchBtn)
    ImageView searchBtn;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.header)
    RelativeLayout header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);

        ButterKnife.bind(this);

        // The number of tabs added here later becomes the adapter's page count, so the tab order
        // must match the page order: 0 for current orders, 1 for past orders.
        tabLayout.addTab(tabLayout.newTab().setText("Current Order"));
        tabLayout.addTab(tabLayout.newTab().setText("Past Order"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The manager instance is not stored; its results come back through the MyOrderCallback
        // methods below.
        new MyOrderManager(MyOrderActivity.this, MyOrderActivity.this).callMyOrderApi();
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
    public void onSuccessMyOrder(MyOrderResponse myOrderResponse) {

        // getTabCount() is 2 at this point, so the adapter serves positions 0 and 1, and both
        // pages share the same data object.
        ViewPagerOfferAdapter adapter = new ViewPagerOfferAdapter(MyOrderActivity.this, getSupportFragmentManager(), tabLayout.getTabCount(), myOrderResponse.getData());
        viewPager.setAdapter(adapter);
        // Swiping pages updates the selected tab, and the tab listener below moves the pager when
        // a tab is tapped, which keeps the two in step.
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

    }

    @Override
    public void onTokenChangeError(String message) {
        // Handled by the BaseActivity logout routine; the message itself is not shown.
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
