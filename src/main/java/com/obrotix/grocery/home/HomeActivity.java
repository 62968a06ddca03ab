/*
 * Builds the grocery home screen and sends the user on to other screens. onCreate binds the views,
 * hands the two fixed lists to their adapters and requests the Home and prime data. onResume
 * registers this activity as the side-menu callback, shows the name and the stored address, then
 * asks the server for the current address. The success callbacks refill the shared lists in place
 * and notify the adapters, and store address and prime values in AppSession for other screens.
 * Menu labels, category tiles and banners each turn into a screen launch, and homeManager must be
 * set in onCreate before onResume uses it.
 */
package com.obrotix.grocery.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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
import com.obrotix.API.ApiClient;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.ApplicationSingleton;
import com.obrotix.base.BaseActivity;
import com.obrotix.base.banner.Banner;
import com.obrotix.base.banner.BannerAdapter;
import com.obrotix.choose_delevery_address.ChooseDelieveryAddressActivity;
import com.obrotix.choose_delevery_address.model.DeliveryAddressList;
import com.obrotix.choose_delevery_address.model.GetDeliveryAddressResponse;
import com.obrotix.common_webview.CommonWebViewStaticPagesActivity;
import com.obrotix.grocery.categorieDetail.CategoriesDetailActivity;
import com.obrotix.grocery.change_location.ChangeLocationActivity;
import com.obrotix.grocery.home.categorie.CategorieAdapter;
import com.obrotix.grocery.home.model.Category;
import com.obrotix.grocery.home.model.HomeResponse;
import com.obrotix.grocery.myorder.MyOrderActivity;
import com.obrotix.grocery.search.GrocerySearchActivity;
import com.obrotix.prime_cash.PrimeCashActivity;
import com.obrotix.prime_cash.PrimeManager;
import com.obrotix.prime_cash.PrimeResponse;
import com.obrotix.profile.ProfileActivity;
import com.obrotix.recharge.RechargeHomeActivity;
import com.obrotix.registration.model.UserModel;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.my_shop_order.MyShopOrderActivity;
import com.obrotix.sidemunu.SideMenuCallback;
import com.obrotix.sidemunu.SideMenuFragment;
import com.obrotix.utility.AppSession;
import com.obrotix.wallet.home.WalletHomeActivity;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

/**
 * The grocery home and the app's hub: banners and categories from Home, the user's name, the
 * default delivery address, and the side menu in the drawer. The side menu reports its taps here
 * through ApplicationSingleton.
 */
public class HomeActivity extends BaseActivity implements ApiCallBack.HomeCallback, SideMenuCallback,
        ApiCallBack.PrimeCallback, CategorieAdapter.onClick, BannerAdapter.SliderImageClickedListner {

    /**
     * Request code for the location picker; onActivityResult reads coordinates only when the
     * result comes back with this code.
     */
    private static final int REQUEST_CHANGE_LOCATION = 4;

    /**
     * ButterKnife fills these fields in onCreate's bind call, so none of them can be used before
     * it.
     */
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

    /**
     * Created once in onCreate and reused by onResume and by the Logout menu label.
     */
    private HomeManager homeManager;
    /**
     * Both lists are final because the adapters keep these same instances; onSuccessHome clears
     * and refills them instead of replacing them, or the adapters would go on showing the old
     * lists.
     */
    private final ArrayList<Banner> bannerList = new ArrayList<>();
    private final ArrayList<Category> categoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Only the first creation adds the side menu; after a recreation the fragment manager
        // restores the fragment it already holds.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.relativeLayoutFragmentSideMenuContainer, SideMenuFragment.newInstance("", ""))
                    .commit();
        }
        recyclerCategories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both adapters start on the empty lists and show nothing until onSuccessHome fills them.
        recyclerCategories.setAdapter(new CategorieAdapter(this, categoryList, this));
        viewPage.setAdapter(new BannerAdapter(this, bannerList, this));

        // Home is requested once per creation, while the address is fetched again on every resume.
        homeManager = new HomeManager(this, this);
        homeManager.callHome();
        // The prime reply only updates session values, so this manager is not kept in a field.
        new PrimeManager(this, this).callPrimeApi();
        // The address list screen may change the default; the next onResume shows the new one.
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ChooseDelieveryAddressActivity.class));
            }
        });
        walletIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, WalletHomeActivity.class));
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, GrocerySearchActivity.class));
            }
        });
        llShopNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ShoppingHomeActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The side menu sends every tap to the callback, which is read at the tap.
        ApplicationSingleton.getInstance().setSideMenuCallback(this);
        showUserName();
        // The stored address shows at once; GetDeliveryAddress then brings the current one.
        tvAddress.setText(AppSession.getInstance(this).getValue("default_address"));
        homeManager.callGetAddressApi();
    }

    /**
     * Shows the first name, or the phone when the name is null or blank; with no stored user the
     * view keeps whatever it showed before.
     */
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

    /**
     * Bound by ButterKnife to the menu icon; onSideMenuItemClicked closes the same start-side
     * drawer after any tap.
     */
    @OnClick(R.id.imgSideMenu)
    public void onViewClicked() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onSuccessHome(HomeResponse response) {
        // With no data both the pager and the category list keep what they showed.
        if (response.getData() == null) {
            return;
        }
        // A missing banner list leaves the list empty, so the pager shows no pages rather than
        // stale ones.
        bannerList.clear();
        if (response.getData().getBanner() != null) {
            bannerList.addAll(response.getData().getBanner());
        }
        // Both adapters were set in onCreate, so getAdapter returns them here.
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
        // Starts empty, so with no default the stored address is cleared too instead of keeping
        // the old one.
        String address = "";
        if (response.getData() != null) {
            // The first entry whose flag equals TRUE in any case wins. For example house 12,
            // apartment Rose, landmark Park and zip 110001 give "12, Rose, Park, 110001".
            for (DeliveryAddressList deliveryAddress : response.getData()) {
                if ("TRUE".equalsIgnoreCase(deliveryAddress.getDefaultLocation())) {
                    address = deliveryAddress.getHouseNo() + ", " + deliveryAddress.getApartmentName() + ", "
                            + deliveryAddress.getLandmark() + ", " + deliveryAddress.getZipCode();
                    break;
                }
            }
        }
        // Stored before display, so the next onResume can show it at once before the call returns.
        AppSession.getInstance(this).setValue("default_address", address);
        tvAddress.setText(address);
    }

    @Override
    public void onSuccessLogout(CommonResponseModel response) {
        // The server's message is shown first, then logout takes the same path as a rejected
        // token.
        showToast(response.getMessage());
        onTokenChangeUserLogout();
    }

    @Override
    public void onTokenChangeError(String msg) {
        // A rejected token ends the session; msg is not shown.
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
        // Every label the side menu sends closes the drawer.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Labels must match exactly, case included, so "location" is lower case; any other label
        // only closes the drawer.
        switch (status) {
            case "Wallet":
                startActivity(new Intent(this, WalletHomeActivity.class));
                break;
            case "Cancel":
                break;
            case "Order":
                startActivity(new Intent(this, MyOrderActivity.class));
                break;
            case "Order Shop":
                startActivity(new Intent(this, MyShopOrderActivity.class));
                break;
            case "Logout":
                // The session ends only when the logout call answers, in onSuccessLogout or
                // onTokenChangeError.
                homeManager.callLogoutApi();
                break;
            case "Profile":
                startActivity(new Intent(this, ProfileActivity.class));
                break;
            case "location":
                // Started for a result so onActivityResult can store the picked coordinates.
                startActivityForResult(new Intent(this, ChangeLocationActivity.class), REQUEST_CHANGE_LOCATION);
                break;
            case "Contact Us":
                openStaticPage(R.string.menu_contact_us, "/pages/contact-us");
                break;
            case "Privacy":
                openStaticPage(R.string.menu_privacy, "/pages/privacy-policy");
                break;
            case "Share":
                // The share text comes from the string resource with the package name filled in,
                // and the chooser lets the user pick the receiving app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, getPackageName()));
                startActivity(Intent.createChooser(share, getString(R.string.share_via)));
                break;
        }
    }

    /**
     * The site's static pages live on the server's host, beside the API.
     */
    private void openStaticPage(int titleRes, String path) {
        Intent intent = new Intent(this, CommonWebViewStaticPagesActivity.class);
        intent.putExtra(CommonWebViewStaticPagesActivity.EXTRA_TITLE, getString(titleRes));
        // resolve treats the leading slash as an absolute path, so the base URL's own path is
        // dropped: a base whose path is /api/ with "/pages/contact-us" gives the same host with
        // path /pages/contact-us.
        intent.putExtra(CommonWebViewStaticPagesActivity.EXTRA_URL, ApiClient.getRetrofit().baseUrl().resolve(path).toString());
        startActivity(intent);
    }

    /**
     * The picked location is kept for the item lists and the search, which read it from the
     * session.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without an Intent leaves the stored location as it was;
        // an absent extra is stored as null.
        if (requestCode == REQUEST_CHANGE_LOCATION && resultCode == RESULT_OK && data != null) {
            AppSession.getInstance(this).setValue("latitude", data.getStringExtra("LATITUDE"));
            AppSession.getInstance(this).setValue("longitude", data.getStringExtra("LONGITUDE"));
        }
    }

    /**
     * The two tiles beside the categories: "GET PAY" opens the recharge hub, "GET NEW" prime cash.
     */
    @Override
    public void onCategorieClick(String categorie, String categorieTitle) {
        // Titles are compared ignoring case and before the id, so these two tiles open their
        // screens whatever id they carry; any other tile with a null or empty id does nothing.
        if ("GET PAY".equalsIgnoreCase(categorieTitle)) {
            startActivity(new Intent(this, RechargeHomeActivity.class));
        } else if ("GET NEW".equalsIgnoreCase(categorieTitle)) {
            startActivity(new Intent(this, PrimeCashActivity.class));
        } else if (categorie != null && !categorie.isEmpty()) {
            // A grocery category (the tiles have no id): its tabs, subcategories and items.
            startActivity(new Intent(this, CategoriesDetailActivity.class).putExtra("category_id", categorie).putExtra("Category_name", categorieTitle));
        }
    }

    /** A home banner leads to its grocery category, as the category's tile does. */
    @Override
    public void onSliderImageClicked(int position) {
        // position indexes bannerList, the same list the pager shows, so it points at the tapped
        // banner.
        onCategorieClick(bannerList.get(position).getBannerCategoryId(), bannerList.get(position).getCategoryTitle());
    }

    /**
     * PrimeCashActivity shows "prime_cash"; the item lists show prime prices while "prime_member"
     * is "1".
     */
    @Override
    public void onSuccessPrime(PrimeResponse primeResponse) {
        // "0" is stored when the data or a field is missing, so a missing value counts as no prime
        // cash and no membership.
        String primeCash = "0";
        String primeMember = "0";
        if (primeResponse.getData() != null) {
            if (primeResponse.getData().getPrimeAmount() != null) {
                primeCash = primeResponse.getData().getPrimeAmount();
            }
            if (primeResponse.getData().getIsMembership() != null) {
                primeMember = primeResponse.getData().getIsMembership();
            }
        }
        // Both keys are written on every reply, replacing the previous values.
        AppSession.getInstance(this).setValue("prime_cash", primeCash);
        AppSession.getInstance(this).setValue("prime_member", primeMember);
    }
}
