package com.obrotix.grocery.home;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.ApplicationSingleton;
import com.obrotix.base.BaseActivity;
import com.obrotix.base.banner.Banner;
import com.obrotix.base.banner.BannerAdapter;
import com.obrotix.choose_delevery_address.model.DeliveryAddressList;
import com.obrotix.choose_delevery_address.model.GetDeliveryAddressResponse;
import com.obrotix.grocery.home.categorie.CategorieAdapter;
import com.obrotix.grocery.home.model.Category;
import com.obrotix.grocery.home.model.HomeResponse;
import com.obrotix.registration.model.UserModel;
import com.obrotix.sidemunu.SideMenuCallback;
import com.obrotix.sidemunu.SideMenuFragment;
import com.obrotix.utility.AppSession;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

/**
 * The grocery home and the app's hub: banners and categories from Home, the user's name, the
 * default delivery address, and the side menu in the drawer. The side menu reports its taps here
 * through ApplicationSingleton.
 */
public class HomeActivity extends BaseActivity implements ApiCallBack.HomeCallback, SideMenuCallback {

    @BindView(R.id.relativeLayoutMainContainer)
    RelativeLayout relativeLayoutMainContainer;
    @BindView(R.id.relativeLayoutFragmentSideMenuContainer)
    RelativeLayout relativeLayoutFragmentSideMenuContainer;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.imgSideMenu)
    ImageView imgSideMenu;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.textViewNAme)
    TextView textViewNAme;
    @BindView(R.id.searchBtn)
    ImageView searchBtn;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.spring_dots_indicator)
    CircleIndicator springDotsIndicator;
    @BindView(R.id.recyclerCategories)
    RecyclerView recyclerCategories;
    @BindView(R.id.walletIcon)
    ImageView walletIcon;
    @BindView(R.id.llShopNow)
    LinearLayout llShopNow;

    private HomeManager homeManager;
    private final ArrayList<Banner> bannerList = new ArrayList<>();
    private final ArrayList<Category> categoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // The side menu sends every tap to the callback, so it must be set before the menu shows.
        ApplicationSingleton.getInstance().setSideMenuCallback(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.relativeLayoutFragmentSideMenuContainer, SideMenuFragment.newInstance("", ""))
                    .commit();
        }
        recyclerCategories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerCategories.setAdapter(new CategorieAdapter(this, categoryList, null));
        viewPage.setAdapter(new BannerAdapter(this, bannerList, null));
        springDotsIndicator.setViewPager(viewPage);

        homeManager = new HomeManager(this, this);
        homeManager.callHome();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApplicationSingleton.getInstance().setSideMenuCallback(this);
        showUserName();
        // The stored address shows at once; GetDeliveryAddress then brings the current one.
        tvAddress.setText(AppSession.getInstance(this).getValue("default_address"));
        homeManager.callGetAddressApi();
    }

    private void showUserName() {
        UserModel user = AppSession.getInstance(this).getUser();
        if (user == null) {
            return;
        }
        if (user.getFirstName() != null && !user.getFirstName().trim().isEmpty()) {
            textViewNAme.setText(user.getFirstName());
        } else {
            textViewNAme.setText(user.getPhone());
        }
    }

    @OnClick(R.id.imgSideMenu)
    public void onViewClicked() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onSuccessHome(HomeResponse response) {
        if (response.getData() == null) {
            return;
        }
        bannerList.clear();
        if (response.getData().getBanner() != null) {
            bannerList.addAll(response.getData().getBanner());
        }
        viewPage.getAdapter().notifyDataSetChanged();
        // The indicator draws one dot per page of the adapter it is given.
        springDotsIndicator.setViewPager(viewPage);

        categoryList.clear();
        if (response.getData().getCategory() != null) {
            categoryList.addAll(response.getData().getCategory());
        }
        recyclerCategories.getAdapter().notifyDataSetChanged();
    }

    /**
     * The default address (the one flagged "TRUE") is stored and shown as "house, apartment,
     * landmark, zip", as the address list screen stores it. With no default, nothing is shown.
     */
    @Override
    public void onSuccessGetAddress(GetDeliveryAddressResponse response) {
        String address = "";
        if (response.getData() != null) {
            for (DeliveryAddressList deliveryAddress : response.getData()) {
                if ("TRUE".equalsIgnoreCase(deliveryAddress.getDefaultLocation())) {
                    address = deliveryAddress.getHouseNo() + ", " + deliveryAddress.getApartmentName() + ", "
                            + deliveryAddress.getLandmark() + ", " + deliveryAddress.getZipCode();
                    break;
                }
            }
        }
        AppSession.getInstance(this).setValue("default_address", address);
        tvAddress.setText(address);
    }

    @Override
    public void onSuccessLogout(CommonResponseModel response) {
        showToast(response.getMessage());
        onTokenChangeUserLogout();
    }

    @Override
    public void onTokenChangeError(String msg) {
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

    /**
     * The side menu reports its taps through onSideMenuItemClicked; no menu items are inflated
     * into the navigation view.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onSideMenuItemClicked(String status) {
        switch (status) {
            case "Cancel":
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case "Logout":
                drawerLayout.closeDrawer(GravityCompat.START);
                homeManager.callLogoutApi();
                break;
        }
    }
}
