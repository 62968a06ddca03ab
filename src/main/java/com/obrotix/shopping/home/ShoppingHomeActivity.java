/*
 * Runs the shop home screen. Each time the activity resumes, it requests the home data and the
 * cart and wish-list counts. From the response it fills the category strip, the top banner slider
 * and the featured product grid. Adapter and API callbacks all come back to this activity, which
 * opens product lists, product details, cart, search and wish list as fragments in one container.
 * Wish changes patch productArrayList in place and refresh the counts, while a cart change reloads
 * the whole home. A Handler loop advances the top slider; onPause stops it, and setSlider restarts
 * it when a new banner response arrives.
 */
package com.obrotix.shopping.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.base.banner.Banner;
import com.obrotix.base.banner.BannerAdapter;
import com.obrotix.shopping.cart.ShopCartFragment;
import com.obrotix.shopping.category.ShopCategoryFragment;
import com.obrotix.shopping.home.adapter.ShopCategoryAdapter;
import com.obrotix.shopping.home.adapter.ShopProductAdapter;
import com.obrotix.shopping.home.adapter.ShopRecentAdapter;
import com.obrotix.shopping.home.model.ShopCategory;
import com.obrotix.shopping.home.model.ShopHomeResponse;
import com.obrotix.shopping.product_detail.ProductDetailFragment;
import com.obrotix.shopping.product_list.ProductListFragment;
import com.obrotix.shopping.product_list.ShopProductBaseAdapter;
import com.obrotix.shopping.product_list.model.ShopProductModel;
import com.obrotix.shopping.search.ShopSearchFragmnet;
import com.obrotix.shopping.shop_common.ShopCartCountManager;
import com.obrotix.shopping.shop_common.ShopCartProductManager;
import com.obrotix.shopping.shop_common.model.ShopAddToCartParameter;
import com.obrotix.shopping.shop_common.model.ShopCartCountResponse;
import com.obrotix.shopping.shop_common.model.ShopCommonSuccessModel;
import com.obrotix.shopping.wish_list.ShopWishListFragment;
import com.obrotix.shopping.wish_list.WishManager;
import com.obrotix.shopping.wish_list.model.AddWishItemParameter;
import com.obrotix.shopping.wish_list.model.AddWishItemResponse;
import com.obrotix.shopping.wish_list.model.RemoveWishItemParameter;
import com.obrotix.shopping.wish_list.model.WishListCountResponse;
import com.obrotix.shopping.wish_list.model.WishListResponse;
import com.obrotix.utility.NonScrollGridView;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

/**
 * The activity implements every listener itself, so each adapter and manager created here is
 * handed this activity to report back to.
 */
public class ShoppingHomeActivity extends BaseActivity
        implements ShopCategoryAdapter.CategoryClickListener,
        ShopProductAdapter.ProductAdapterListener ,
        ShopRecentAdapter.LinearProductListener, ApiCallBack.ShopHomeCallback,
        ShopProductBaseAdapter.ProductGridListener,
        ApiCallBack.ShopAddToCartCallback,
        ApiCallBack.ShopCartCountCallback,ApiCallBack.WishCallback
        , BannerAdapter.SliderImageClickedListner {

    @BindView(R.id.relativeLayoutCart)
    RelativeLayout relativeLayoutCart;

    @BindView(R.id.relativeLayoutFragmentDashboardContainer)
    RelativeLayout relativeLayoutFragmentDashboardContainer;

    @BindView(R.id.recyclerViewCategory)
    RecyclerView recyclerViewCategory;

    @BindView(R.id.labelRecent)
    TextView labelRecent;

    @BindView(R.id.recyclerRecentProduct)
    RecyclerView recyclerRecentProduct;

    @BindView(R.id.tvViewAllProduct)
    TextView tvViewAllProduct;

    @BindView(R.id.labelspecialDeal)
    TextView labelspecialDeal;

    @BindView(R.id.tvViewAllSpecialDeal)
    TextView tvViewAllSpecialDeal;

    @BindView(R.id.recyclerSpecialDeal)
    RecyclerView recyclerSpecialDeal;

    @BindView(R.id.labelTopRated)
    TextView labelTopRated;

    @BindView(R.id.tvViewAllTopRatedProduct)
    TextView tvViewAllTopRatedProduct;

    @BindView(R.id.recyclerTopRatedProduct)
    RecyclerView recyclerTopRatedProduct;

    @BindView(R.id.labelRecentView)
    TextView labelRecentView;

    @BindView(R.id.recyclerViewedProduct)
    RecyclerView recyclerViewedProduct;

    @BindView(R.id.labelFeature)
    TextView labelFeature;

    @BindView(R.id.tvViewAllFeatureProduct)
    TextView tvViewAllFeatureProduct;

    @BindView(R.id.recyclerFeatureProduct)
    NonScrollGridView recyclerFeatureProduct;

    @BindView(R.id.labelPopular)
    TextView labelPopular;

    @BindView(R.id.tvViewAllPopularProduct)
    TextView tvViewAllPopularProduct;

    @BindView(R.id.recyclerPopularProduct)
    RecyclerView  recyclerPopularProduct;

    @BindView(R.id.textViewCartCount)
    TextView textViewCartCount;

    @BindView(R.id.textViewWishCount)
    TextView textViewWishCount;

    @BindView(R.id.viewPagerTopSlider)
    ViewPager viewPagerTopSlider;

    @BindView(R.id.viewPagerMidSlider)
    ViewPager viewPagerMidSlider;

    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;

    @BindView(R.id.fashionLayout)
    LinearLayout fashionLayout;

    /**
     * Each home response replaces this list, and setCategoryAdapter then appends a "More" entry at
     * its end.
     */
    ArrayList<ShopCategory> categoryList = new ArrayList<>();

    /**
     * The positions passed to the cart and wish handlers index into this list, which is also the
     * list handed to the feature grid adapter.
     */
    ArrayList<ShopProductModel> productArrayList = new ArrayList<>();
    /**
     * Stays null until a home response contains at least one product.
     */
    private ShopProductBaseAdapter shopProductBaseAdapter;

    /**
     * Holds the banners most recently given to setSlider; both the slider loop and banner clicks
     * read from it.
     */
    private ArrayList<Banner> bannerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shopping_home);

        // Binding must follow setContentView so the @BindView fields can find their views in the
        // inflated layout.
        ButterKnife.bind(this);

        // Needs fashionLayout, so it must run after binding.
        drawFashionLayout();

    }

    /**
     * Fires the home request and the two count requests independently, so the badges may update
     * before or after the home sections.
     */
    private void callHomeApi(){
        new ShopHomeManager(this,this).callShopHome();
        callCartWishCountApis();
    }

    private void setLinearProduct(){

        // Each row gets its own adapter, and each RecyclerView needs its own LayoutManager
        // instance, because a LayoutManager can attach to only one RecyclerView.
        ShopRecentAdapter adapter = new ShopRecentAdapter(this
                ,productArrayList
                ,this);
        LinearLayoutManager manager = new LinearLayoutManager(this
                ,LinearLayoutManager.HORIZONTAL
                ,false);

        recyclerViewedProduct.setAdapter(adapter);
        recyclerViewedProduct.setLayoutManager(manager);


        ShopRecentAdapter adapter1 = new ShopRecentAdapter(this
                ,productArrayList
                ,this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this
                ,LinearLayoutManager.HORIZONTAL
                ,false);

        recyclerSpecialDeal.setAdapter(adapter1);
        recyclerSpecialDeal.setLayoutManager(manager1);
    }

    private void setRecentProductAdapter(){
        // Same pattern as setLinearProduct, but with ShopProductAdapter for the recent and
        // top-rated rows, both over productArrayList.
        ShopProductAdapter adapter = new ShopProductAdapter(this
                ,productArrayList
                ,this);
        LinearLayoutManager manager = new LinearLayoutManager(this
                ,LinearLayoutManager.HORIZONTAL
                ,false);
        recyclerRecentProduct.setAdapter(adapter);
        recyclerRecentProduct.setLayoutManager(manager);

        ShopProductAdapter adapter1 = new ShopProductAdapter(this
                ,productArrayList
                ,this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this
                ,LinearLayoutManager.HORIZONTAL
                ,false);
        recyclerTopRatedProduct.setAdapter(adapter1);
        recyclerTopRatedProduct.setLayoutManager(manager1);
    }

    private void setFeatureProductAdapter(){

    }

    private void setCategoryAdapter() {

        // Builds a placeholder entry with an empty id and image, placed after the server
        // categories so it is always last.
        ShopCategory shopCategory = new ShopCategory();
        shopCategory.setCategoryId("");
        shopCategory.setCategoryImage("");
        shopCategory.setCategoryTitle("More");
        // This appends to whatever categoryList holds, so onSuccessShopHome replaces the list
        // first to keep a single "More" entry.
        categoryList.add(shopCategory);

        ShopCategoryAdapter adapter = new ShopCategoryAdapter(this
                , categoryList
                , this);
        LinearLayoutManager manager = new LinearLayoutManager(this
                , LinearLayoutManager.HORIZONTAL
                , false);
        recyclerViewCategory.setAdapter(adapter);
        recyclerViewCategory.setLayoutManager(manager);
    }

    private void drawFashionLayout(){

        // Nothing else in this class makes the fashion section visible again.
        fashionLayout.setVisibility(View.GONE);

    }

    /*
    Set up the top banner slider and its auto-scroll
     */
    private void setSlider(ArrayList<Banner> banners) {

        try {
            // Copies the banners into a new list, so later clicks and page wrapping use the list
            // that was actually given to the adapter.
            bannerList  = new ArrayList<>();
            bannerList.addAll(banners);
            if(viewPagerTopSlider!=null) {
                viewPagerTopSlider.setAdapter(new BannerAdapter(this
                        , bannerList
                        , ShoppingHomeActivity.this));
                // The indicator is attached after setAdapter so it picks up the new set of pages.
                circleIndicator.setViewPager(viewPagerTopSlider);

                // The runnable posts itself again every 4500 ms, and onPause removes it. The loop
                // of an earlier response is removed first, so only one loop runs.
                if (handler != null) {
                    handler.removeCallbacks(Update);
                }
                // Handler() binds to the looper of the calling thread. Retrofit on Android
                // delivers callbacks on the main thread, so the page changes run on the UI thread.
                handler = new Handler();
                Update = new Runnable() {
                    public void run() {
                        try {
                            // This wraps back to the first page. With 3 banners, pages go 0, 1, 2,
                            // 0. An index left from a longer banner list wraps too.
                            if (currentPage >= bannerList.size()) {
                                currentPage = 0;
                            }
                            if(viewPagerTopSlider!=null) {
                                // Post-increment shows the current index, then advances it. From
                                // 0, the first tick re-selects page 0 and sets currentPage to 1,
                                // so the first visible move happens on the second tick, 9000 ms
                                // after setup.
                                viewPagerTopSlider.setCurrentItem(currentPage++, true);
                            }
                            // Re-posting from inside run keeps the loop going until
                            // removeCallbacks runs in onPause or in the next setSlider.
                            handler.postDelayed(Update, 4500);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                };
                // Schedules the first tick; the loop then keeps itself alive.
                handler.postDelayed(Update, 4500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Used to run the top slider in a loop.
    private Handler handler;
    /**
     * Kept in a field so removeCallbacks gets the same Runnable instance that was posted; a
     * different instance would not be removed.
     */
    private Runnable Update;

    /**
     * Being static, the index is shared by all instances and outlives this activity, so the slider
     * resumes where it stopped; the wrap check in run keeps it inside the current banner list.
     */
    private static int currentPage = 0;

    @Override
    protected void onPause() {
        super.onPause();
        //Stop the slider runnable
        if (handler != null) {
            // onResume does not restart the loop directly; it restarts only when the next home
            // response brings banners back through setSlider.
            handler.removeCallbacks(Update);
        }
    }

    @Override
    protected void onResume() {
        // The home and count requests run on every resume, including the first start, so the data
        // is reloaded each time the activity comes back to the foreground.
        callHomeApi();
        super.onResume();
    }

    public void callCartWishCountApis() {
        // The two results arrive separately, in onSuccessShopCartCount and
        // onSuccessGetWishListCount.
        new ShopCartCountManager(ShoppingHomeActivity.this, ShoppingHomeActivity.this).callShopCartCountApi();
        new WishManager(this,this).callGetWishLishtCountApi();
    }
    @OnClick({R.id.relativeLayoutCart, R.id.tvViewAllProduct,R.id.tvViewAllSpecialDeal
    ,R.id.imgSearchButton,R.id.imgWishListButton,R.id.tvViewAllTopRatedProduct,R.id.tvViewAllFeatureProduct,R.id.tvViewAllPopularProduct, R.id.imageViewBackButton})
    public void onViewClicked(View view) {
        // Every case opens its target with back stack enabled, so back returns to the home
        // content.
        switch (view.getId()) {

            case R.id.imageViewBackButton:
                onBackPressed();
                break;

            case R.id.relativeLayoutCart:
                replaceFragmentFragment(new ShopCartFragment(),ShopCartFragment.TAG,true);
                break;

            // All five "view all" links open the same ProductListFragment with no category, so
            // they show the same unfiltered list.
            case R.id.tvViewAllProduct:
            case R.id.tvViewAllPopularProduct:
            case R.id.tvViewAllFeatureProduct:
            case R.id.tvViewAllTopRatedProduct:
            case R.id.tvViewAllSpecialDeal:
                replaceFragmentFragment(new ProductListFragment(),ProductListFragment.TAG,true);
                break;

            case R.id.imgSearchButton:
                replaceFragmentFragment(new ShopSearchFragmnet(),ShopSearchFragmnet.TAG,true);
                break;

            case R.id.imgWishListButton:
                replaceFragmentFragment(new ShopWishListFragment(),ShopWishListFragment.TAG,true);
                break;

        }
    }

    /**
     * Replaces whatever is in the dashboard container. When isAddTobach is true, tag also names
     * the back-stack entry; every call in this class passes true.
     */
    public void replaceFragmentFragment(Fragment fragment, String tag, boolean isAddTobach) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.relativeLayoutFragmentDashboardContainer, fragment, tag);
        if (isAddTobach) {
            transaction.addToBackStack(tag);
        }
        // commit() schedules the transaction rather than running it at once, so the fragment
        // appears on a later frame.
        transaction.commit();
    }

    @Override
    public void onSuccessShopHome(ShopHomeResponse body) {
        try {
            // Each section updates only when its part of the data is present; a missing part
            // leaves the previous content on screen.
            if(body.getData()!=null){
                if(body.getData().getCategory()!=null) {
                    // Categories need only a non-null list, so an empty list still builds the
                    // strip, which then shows just "More".
                    categoryList = new ArrayList<>();
                    categoryList.addAll(body.getData().getCategory());
                    setCategoryAdapter();
                }
                if(body.getData().getBanner()!=null && body.getData().getBanner().size()>0) {
                    setSlider(body.getData().getBanner());
                }
                if(body.getData().getProduct()!=null && body.getData().getProduct().size()>0) {

                    // Banners and products need at least one item, unlike categories. A new list
                    // is built here, and the grid adapter below gets this same list, so the
                    // position handlers and the grid agree.
                    productArrayList = new ArrayList<>();
                    productArrayList.addAll(body.getData().getProduct());

                    //Use for all product grid view show
                    shopProductBaseAdapter = new ShopProductBaseAdapter(this, productArrayList, this);
                    if (recyclerFeatureProduct != null) {
                        recyclerFeatureProduct.setFocusable(false);
                        recyclerFeatureProduct.setAdapter(shopProductBaseAdapter);
                    }
                }
            }
        }catch (Exception ex){
            // Any exception while filling the views is printed, and the sections after the failing
            // step are skipped.
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccessAddToCart(ShopCommonSuccessModel body, int pos) {

        // The position returned with the reply goes unused. The whole home is reloaded instead,
        // which rebuilds the grid from fresh data and, through callHomeApi, refreshes both badges.
        showToast(body.getMessage());

        callHomeApi();
    }

    @Override
    public void onSuccessGetItemWish(WishListResponse body) {

    }

    @Override
    public void onSuccessGetWishListCount(WishListCountResponse body) {
        try {
            if(body.getData()!=null){
                // A count of 0 hides the badge, and any other count, such as 5, shows "5". A null
                // data object leaves the badge as it was.
                int wishCount = body.getData().getCount();
                if(wishCount==0){
                    textViewWishCount.setVisibility(View.GONE);
                }else{
                    textViewWishCount.setVisibility(View.VISIBLE);
                    textViewWishCount.setText(wishCount+"");
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccessAddItemInWish(AddWishItemResponse body, int pos) {
        // pos is the position sent with the add request and indexes productArrayList. Storing the
        // returned wishlist id lets a later removal in onWishClicked send it.
        productArrayList.get(pos).setWishlistId(body.getData().getWishlistId());
        shopProductBaseAdapter.notifyDataSetChanged();

        callCartWishCountApis();
    }

    @Override
    public void onSuccessRemoveItemInWish(CommonResponseModel body, int pos) {
        // Clears the stored id, which is the value a removal request would send for this item.
        productArrayList.get(pos).setWishlistId("");
        // Refreshes the grid in place instead of reloading the home, unlike a cart change; the
        // counts are requested again on the next line.
        shopProductBaseAdapter.notifyDataSetChanged();

        callCartWishCountApis();
    }

    @Override
    public void onTokenChangeError(String error) {
        // A body code of 400 from the home request ends the session here instead of showing a
        // message.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String error) {
        // Errors appear only as a toast, and the screen keeps its earlier content.
        showToast(error);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        // Exceptions from hideLoader are printed and ignored, so ShopHomeManager can still go on
        // to route the response after hiding the loader.
        try {
            hideLoader();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onCategoryClick(String id, String name) {
        // Opens the product list filtered by the tapped category's id and name, unlike the
        // unfiltered "view all" links.
        replaceFragmentFragment(ProductListFragment.newInstance(id,name),ProductListFragment.TAG,true);
    }

    @Override
    public void onMoreCategoryClicked() {
        replaceFragmentFragment(new ShopCategoryFragment(),ShopCategoryFragment.TAG,true);
    }

    @Override
    public void onProductClicked(String productId) {
        // The horizontal rows and the grid both open the same detail fragment, keyed only by
        // product id.
        replaceFragmentFragment(ProductDetailFragment.newInstance(productId),ProductDetailFragment.TAG,true);
    }

    @Override
    public void onProductGridViewClicked(String productId) {
        replaceFragmentFragment(ProductDetailFragment.newInstance(productId),ProductDetailFragment.TAG,true);
    }

    @Override
    public void onUpdateCartClicked(int position) {
        ShopAddToCartParameter parameter = new ShopAddToCartParameter();
        parameter.setItemId(productArrayList.get(position).getItemId());
        parameter.setPriceId(productArrayList.get(position).getPriceId());
        // Toggles the cart by string value. "0" or none sends quantity 1, and any other value,
        // such as "3", sends 0.
        if(productArrayList.get(position).getCartQty() == null || productArrayList.get(position).getCartQty().equalsIgnoreCase("0"))
            parameter.setCartQty("1");
        else
            parameter.setCartQty("0");
        // position travels with the request and comes back in onSuccessAddToCart.
        new ShopCartProductManager(this, this).callAddToCartApi(parameter, position);
    }

    @Override
    public void onWishClicked(int position, boolean isWishList) {
        // When true, the item is added using its item and price ids. When false, it is removed by
        // the wishlist id stored on the product, such as the one saved by onSuccessAddItemInWish.
        if(isWishList){
            AddWishItemParameter parameter = new AddWishItemParameter();
            parameter.setItem_id(productArrayList.get(position).getItemId());
            parameter.setPrice_id(productArrayList.get(position).getPriceId());
            new WishManager(this, this).callAddWishListApi(parameter,position);
        }else{
            RemoveWishItemParameter parameter = new RemoveWishItemParameter();
            parameter.setWishlist_id(productArrayList.get(position).getWishlistId());
            new WishManager(this, this).callDeleteWishListProductApi(parameter,position);
        }
    }

    @Override
    public void onSuccessShopCartCount(ShopCartCountResponse body) {
        try {
            if(body.getData()!=null){
                // Uses the same badge rule as the wish count: 0 hides the badge, and a count such
                // as 2 shows "2".
                int cartCount = body.getData().getCount();
                if(cartCount==0){
                    textViewCartCount.setVisibility(View.GONE);
                }else{
                    textViewCartCount.setVisibility(View.VISIBLE);
                    textViewCartCount.setText(cartCount+"");
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onCardError(String error) {
        // Cart request errors are shown as a toast.
        showToast(error);
    }

    /**
     * this is used as a slider image click listener.
     * @param pos slider item position.
     */
    @Override
    public void onSliderImageClicked(int pos) {
        try {
            // pos indexes bannerList, the copy made in setSlider, so it matches the pages of the
            // current slider adapter.
            replaceFragmentFragment(ProductListFragment.newInstance(bannerList.get(pos).getBannerCategoryId(), bannerList.get(pos).getCategoryTitle()), ProductListFragment.TAG, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
