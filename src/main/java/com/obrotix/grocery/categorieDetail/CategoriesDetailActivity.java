/*
 * Shows one category's subcategories as two tab rows over a pager of item lists and keeps a cart
 * badge up to date. onCreate reads the category id and name from the intent, asks CategoryManager
 * for the category tree and the cart count, and starts a poll that repeats the count request until
 * onDestroy. The category response builds the top tabs; picking one rebuilds the lower tabs and
 * the pager for that entry's subcategories. The activity also hosts the pages, which route loader
 * and toast calls through it.
 */
package com.obrotix.grocery.categorieDetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.grocery.cart.CartDetailActivity;
import com.obrotix.grocery.categorieDetail.adapter.ViewPagerCategory;
import com.obrotix.grocery.categorieDetail.model.CartCountResponse;
import com.obrotix.grocery.categorieDetail.model.CategoryList;
import com.obrotix.grocery.categorieDetail.model.CategoryResponse;
import com.obrotix.grocery.categorieDetail.model.ItemResponse;
import com.obrotix.grocery.search.GrocerySearchActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class CategoriesDetailActivity extends BaseActivity implements ApiCallBack.CategoryCallback {

    @BindView(R.id.imageBack)
    ImageView imageBack;

    @BindView(R.id.imageViewSearch)
    ImageView imageViewSearch;
    @BindView(R.id.imageViewCart)
    ImageView imageViewCart;
    @BindView(R.id.textViewCartCount)
    TextView textViewCartCount;
    @BindView(R.id.relativeLayoutCart)
    RelativeLayout relativeLayoutCart;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.subCatTabLayout)
    TabLayout subCatTabLayout;

    @BindView(R.id.tvCategoryName)
    TextView tvCategoryName;
    /**
     * Starts empty but is replaced by getStringExtra, which gives null when the intent has no
     * category_id extra.
     */
    private String category_id = "";
    private CategoryManager categoryManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_detail);
        ButterKnife.bind(this);
        // A failure here is only logged, so the category and cart count requests below are still
        // sent.
        try {
            category_id=getIntent().getStringExtra("category_id");
            tvCategoryName.setText(getIntent().getStringExtra("Category_name"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        categoryManager = new CategoryManager(this, this);
        categoryManager.callCategoryApi(category_id);
        categoryManager.callCartCountApi();
        cartHandler.postDelayed(updateCart, 500);

    }

    /**
     * Created on the main thread while the activity is constructed, so updateCart also runs on the
     * main thread.
     */
    Handler cartHandler = new Handler();
    // Refreshes the cart count every 500 ms
    Runnable updateCart = new Runnable() {
        @Override
        public void run() {
            try {
                // Dropping any queued copy before reposting keeps exactly one pending run.
                // Reposting before the request keeps the loop going even when callCartCountApi
                // throws.
                cartHandler.removeCallbacks(updateCart);
                cartHandler.postDelayed(updateCart, 500);
                categoryManager.callCartCountApi();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Ignores a null or empty list. Tabs and listeners are cleared first, so a repeated category
     * response rebuilds the row instead of adding to it.
     */
    private void setAdapter(ArrayList<CategoryList> data) {
        if (data != null && data.size() > 0) {
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();
            for (int i = 0; i < data.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(data.get(i).getCategoryTitle()));
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    setViewPager(tab.getPosition(),data);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // The first tab added was already selected, before the listener was attached, so
            // select() here only reports a reselect. The direct setViewPager call is what fills
            // the lower row and the pager for tab 0.
            tabLayout.getTabAt(0).select();
            setViewPager(0, data);
        }
    }

    /**
     * Rebuilds the lower tab row and a new pager adapter for the subcategories of data[posititon].
     * The tab count given to the adapter equals the subcategory count; for example, three
     * subcategories make three tabs and a count of 3. Old sub-tab listeners are removed first, so
     * a tap moves only the current pager.
     */
    private void setViewPager(int posititon, ArrayList<CategoryList> data) {
        subCatTabLayout.removeAllTabs();
        subCatTabLayout.clearOnTabSelectedListeners();
        for (int i = 0; i < data.get(posititon).getSubcategory().size(); i++) {
            subCatTabLayout.addTab(subCatTabLayout.newTab().setText(data.get(posititon).getSubcategory().get(i).getCategoryTitle()));
            subCatTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
        ViewPagerCategory pagerAdapter = new ViewPagerCategory(getSupportFragmentManager(), subCatTabLayout.getTabCount(), this, data.get(posititon).getSubcategory());
        viewPager.setAdapter(pagerAdapter);
        // Swipes move the sub-tab selection, and the tab listener below moves the pager, keeping
        // the two in step both ways. The previous category's page listener goes first.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(subCatTabLayout));
        subCatTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

    @OnClick({R.id.imageBack, R.id.imageViewSearch, R.id.relativeLayoutCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.imageViewSearch:
                startActivity(new Intent(this, GrocerySearchActivity.class));
                break;
            case R.id.relativeLayoutCart:
                startActivity(new Intent(this, CartDetailActivity.class));
                break;
        }
    }

    @Override
    public void onSuccessGetCategory(CategoryResponse categoryResponse) {
        // Only the category tree is handled here. Item responses go to the pages, so
        // onSuccessGetItem stays empty.
        setAdapter(categoryResponse.getData());
    }

    @Override
    public void onSuccessGetItem(ItemResponse response) {

    }

    @Override
    public void onSuccessAddToCart(CommonResponseModel response, int position, int detailPosition) {

    }

    @Override
    public void onSuccessRemoveFromCart(CommonResponseModel response, int position, int detailPosition) {

    }

    @Override
    public void onTokenChangeError(String message) {

        // A token error ends the session through the base activity instead of showing the message.
        onTokenChangeUserLogout();

    }

    @Override
    public void onSuccessCartCount(CartCountResponse cartCountResponse) {

        try {
            // A null or empty count hides the badge; any other string, such as "3", is shown as
            // is. An exception, for instance from a response without a data object, is only logged
            // and leaves the badge unchanged.
            if (cartCountResponse.getData().getCount() != null && !cartCountResponse.getData().getCount().equalsIgnoreCase("")) {
                textViewCartCount.setText(cartCountResponse.getData().getCount());
                textViewCartCount.setVisibility(View.VISIBLE);

            } else {
                textViewCartCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        // Errors from the category and count requests are shown as toasts. AllFragment's
        // onTokenChangeError also routes its message through showToast.
        showToast(message);
    }

    @Override
    public void onNoServiceAvailable(String message) {

    }

    @Override
    public void onShowLoader() {
        // Also used by the pages, which cast their context to this activity to show and hide the
        // loader.
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (cartHandler != null) {
                // Without this, the runnable would keep reposting itself and calling the cart
                // count API after the activity is gone.
                cartHandler.removeCallbacks(updateCart);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
