/*
 * Shows a product grid for one category, or for all products when no category id is given, inside
 * a ShoppingHomeActivity that it also uses for navigation, toasts, the loader and logout.
 * onCreateView binds the views, wires the sort bottom sheet and sends the product request, which
 * also asks for the cart and wish-list counts. The managers answer through the callback interfaces
 * this class implements. The productList field is shared by the grid adapter and by the cart and
 * wish taps, which address items by grid position. Any cart or wish change is followed by fresh
 * counts, and a cart change also reloads the whole list.
 */
package com.obrotix.shopping.product_list;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.shopping.cart.ShopCartFragment;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.product_detail.ProductDetailFragment;
import com.obrotix.shopping.product_list.model.ShopGetProductParameter;
import com.obrotix.shopping.product_list.model.ShopProductListResponse;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

/**
 * The host activity must be a ShoppingHomeActivity, because most handlers cast context to it.
 */
public class ProductListFragment extends Fragment implements ShopProductGridAdapter.ProductGridListener,
        ApiCallBack.ShopProductListCallback, ApiCallBack.ShopAddToCartCallback, ApiCallBack.ShopCartCountCallback, ApiCallBack.WishCallback {

    public static final String TAG = ProductListFragment.class.getSimpleName();

    /**
     * param1 carries the category id and param2 the category name; onCreate reads both back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.imgSearchButton)
    ImageView imgSearchButton;
    @BindView(R.id.imgCartButton)
    ImageView imgCartButton;
    @BindView(R.id.productRecycler)
    RecyclerView productRecycler;
    @BindView(R.id.view_transparent)
    View viewTransparent;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.textViewCartCount)
    TextView textViewCartCount;
    @BindView(R.id.textViewWishCount)
    TextView textViewWishCount;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.textViewCategoryName)
    TextView textViewCategoryName;
    @BindView(R.id.relativeLayoutCart)
    RelativeLayout relativeLayoutCart;


    /**
     * A null or empty catID selects the all-products request in callGetProductApi.
     */
    private String catID;
    private String catName;
    private View view;
    /**
     * Set in onAttach, which runs before onCreateView, so it is present when the first requests
     * start.
     */
    private Context context;
    private Unbinder unbinder;
    /**
     * Created in initView and driven by the sort and bottom-sheet click handlers.
     */
    private BottomSheetBehavior sheetBehavior;
    private ShopProductGridAdapter shopProductGridAdapter;
    /**
     * Null until the first non-null product data arrives, and replaced rather than changed in
     * place on each load.
     */
    private ArrayList<ShopProductModel> productList;

    public ProductListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProductListFragment.
     */
    public static ProductListFragment newInstance(String param1, String param2) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, so the name view is blank and every product is
        // requested.
        if (getArguments() != null) {
            catID = getArguments().getString(ARG_PARAM1);
            catName = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // Binding must come before initView, which reads the bound views; the returned unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        initView();
        callGetProductApi();
        return view;
    }

    private void callGetProductApi() {
        // TextUtils.isEmpty treats null and "" alike, so either one falls through to
        // callGetAllProductApi.
        if (!TextUtils.isEmpty(catID)) {
            ShopGetProductParameter shopGetProductParameter = new ShopGetProductParameter();
            // A category request carries fixed latitude and longitude strings along with the
            // category id.
            shopGetProductParameter.setLatitude("22.719568");
            shopGetProductParameter.setLongitude("75.857727");
            shopGetProductParameter.setCategoryId(catID);
            new ShopProductListManager(context, this).callShopProductList(shopGetProductParameter);

        } else {
            new ShopProductListManager(context, this).callGetAllProductApi();
        }
        // The count requests are sent right after the list request, without waiting for its reply.
        callCartWishCountApi();
    }

    /**
     * Each count reply arrives on its own, in onSuccessShopCartCount or onSuccessGetWishListCount,
     * and updates only its own badge.
     */
    public void callCartWishCountApi() {
        new ShopCartCountManager(context, this).callShopCartCountApi();
        new WishManager(context, this).callGetWishLishtCountApi();

    }

    private void initView() {
        // An exception while setting the name is printed, and the rest of initView still runs.
        try {
            textViewCategoryName.setText(catName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback keeps the dimming overlay viewTransparent in step with the sheet's state.
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(
                    @NonNull View bottomSheet,
                    int newState
            ) {
                // Hidden and collapsed hide the overlay and expanded shows it, while dragging and
                // settling leave it to onSlide.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        viewTransparent.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        viewTransparent.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        viewTransparent.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;

                }
            }

            @Override
            public void onSlide(
                    @NonNull View bottomSheet,
                    float slideOffset
            ) {
                // slideOffset runs from 0 at collapsed to 1 at expanded, so halfway up, 0.5, shows
                // the overlay at half alpha.
                viewTransparent.setVisibility(View.VISIBLE);
                viewTransparent.setAlpha(slideOffset);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick({R.id.imgBackButton, R.id.imgSearchButton, R.id.imgWishListButton, R.id.relativeLayoutCart,
            R.id.relativeLayoutSortButton, R.id.relativeLayoutFilterButton})
    public void onViewClicked(View view) {
        // Sort expands the sheet, while search, wish list and cart replace this fragment through
        // the host activity.
        switch (view.getId()) {
            case R.id.imgBackButton:
                getActivity().onBackPressed();
                break;
            case R.id.imgSearchButton:
                ((ShoppingHomeActivity) context).replaceFragmentFragment(new ShopSearchFragmnet(), ShopSearchFragmnet.TAG, true);
                break;
            case R.id.imgWishListButton:
                ((ShoppingHomeActivity) context).replaceFragmentFragment(new ShopWishListFragment(), ShopWishListFragment.TAG, true);
                break;
            case R.id.relativeLayoutCart:
                ((ShoppingHomeActivity) context).replaceFragmentFragment(new ShopCartFragment(), ShopCartFragment.TAG, true);
                break;
            case R.id.relativeLayoutSortButton:
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
        }
    }

    @OnClick({R.id.textViewBottomSheetCancel, R.id.textViewFilterBottomSheetDone})
    public void onBottomSheetViewClicked(View view) {
        // Cancel and Done both only collapse the sheet, and the collapse then hides the overlay
        // through the state callback.
        switch (view.getId()) {
            case R.id.textViewBottomSheetCancel:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.textViewFilterBottomSheetDone:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder nulls every bound view and throws if called a second time. Callbacks that
        // arrive after this find no view and return.
        unbinder.unbind();
    }

    private void setProductAdapter() {
        // Each load sets a fresh adapter over the current productList and a two-column grid, so
        // the adapter always holds the same list the taps index into.
        shopProductGridAdapter = new ShopProductGridAdapter(context, productList, this);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        productRecycler.setAdapter(shopProductGridAdapter);
        productRecycler.setLayoutManager(manager);
    }

    //Click on product Item
    @Override
    public void onProductGridViewClicked(String productID) {
        ((ShoppingHomeActivity) context)
                .replaceFragmentFragment(ProductDetailFragment.newInstance(productID), ProductDetailFragment.TAG, true);
    }

    //Update product cart
    @Override
    public void onUpdateCartClicked(int position) {
        // Item id and price id come from the tapped row, and the position goes to the manager,
        // which hands it back to onSuccessAddToCart.
        ShopAddToCartParameter shopAddToCartParameter = new ShopAddToCartParameter();
        shopAddToCartParameter.setItemId(productList.get(position).getItemId());
        shopAddToCartParameter.setPriceId(productList.get(position).getPriceId());
        // This toggles the cart state. Quantity "0" or none sends 1, and any other value, such as
        // "3", sends 0.
        if (productList.get(position).getCartQty() == null || productList.get(position).getCartQty().equalsIgnoreCase("0")) {
            shopAddToCartParameter.setCartQty("1");
        } else {
            shopAddToCartParameter.setCartQty("0");
        }

        new ShopCartProductManager(context, this).callAddToCartApi(shopAddToCartParameter, position);
    }

    //Update wish list api
    @Override
    public void onWishClicked(int position, boolean isWishItem) {

        // true adds the item with its item and price ids; false removes it by the wishlist id
        // stored on the row, which onSuccessAddItemInWish sets.
        if (isWishItem) {
            AddWishItemParameter addWishItemParameter = new AddWishItemParameter();
            addWishItemParameter.setItem_id(productList.get(position).getItemId());
            addWishItemParameter.setPrice_id(productList.get(position).getPriceId());
            new WishManager(context, this).callAddWishListApi(addWishItemParameter, position);
        } else {
            RemoveWishItemParameter removeWishItemParameter = new RemoveWishItemParameter();
            removeWishItemParameter.setWishlist_id(productList.get(position).getWishlistId());
            new WishManager(context, this).callDeleteWishListProductApi(removeWishItemParameter, position);
        }


    }

    //Success product list
    @Override
    public void onSuccessShopProductList(ShopProductListResponse shopProductResponse) {
        // A reply that comes after the view is gone (and unbound) has nothing to show.
        if (getView() == null) {
            return;
        }
        // The list is replaced only when data comes, so the grid's adapter and the cart and wish
        // taps keep using the same list. With null data the server message is shown only when
        // nothing has loaded yet, as in onError.
        if (shopProductResponse.getData() != null) {
            productList = new ArrayList<>();
            productList.addAll(shopProductResponse.getData());
            setProductAdapter();
            tvNoData.setVisibility(View.GONE);
        } else {
            if (productList == null || productList.isEmpty()) {
                tvNoData.setText(shopProductResponse.getMessage());
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    //Success cart
    @Override
    public void onSuccessAddToCart(ShopCommonSuccessModel commonSuccessModel, int pos) {
        ((ShoppingHomeActivity) context).showToast(commonSuccessModel.getMessage());
        // A cart change reloads the whole list, so each row's cart quantity matches the server
        // again before the next toggle reads it.
        callGetProductApi();
        callCartWishCountApi();
    }

    @Override
    public void onSuccessGetWishListCount(WishListCountResponse wishListCountResponse) {
        try {
            // Null data leaves the badge as it is, 0 hides it and, for example, 4 shows "4"; any
            // exception while updating is printed and ignored.
            if (wishListCountResponse.getData() != null) {
                int wishCount = wishListCountResponse.getData().getCount();
                if (wishCount == 0) {
                    textViewWishCount.setVisibility(View.GONE);
                } else {
                    textViewWishCount.setVisibility(View.VISIBLE);
                    textViewWishCount.setText(wishCount + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessGetItemWish(WishListResponse wishListResponse) {

    }

    //Success wish item
    @Override
    public void onSuccessAddItemInWish(AddWishItemResponse addWishItemResponse, int position) {
        // The new wishlist id is stored as text on the row so that a later removal can send it,
        // then the grid is redrawn and the counts are requested again.
        productList.get(position).setWishlistId(addWishItemResponse.getData().getWishlistId() + "");
        shopProductGridAdapter.notifyDataSetChanged();
        callCartWishCountApi();
    }

    //Success Wish remove item
    @Override
    public void onSuccessRemoveItemInWish(CommonResponseModel commonResponseModel, int position) {
        // The stored id is cleared to empty, and the counts are requested again so the badge
        // follows.
        productList.get(position).setWishlistId("");
        shopProductGridAdapter.notifyDataSetChanged();
        callCartWishCountApi();
    }

    /**
     * A token error is handed to the host activity's logout.
     */
    @Override
    public void onTokenChangeError(String error) {
        ((ShoppingHomeActivity) context).onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        // The toast is skipped as well once the view is gone; the message takes the grid's place
        // only when nothing has loaded, so a failed refresh keeps the old rows.
        if (getView() == null) {
            return;
        }
        ((ShoppingHomeActivity) context).showToast(message);
        if (productList == null || productList.isEmpty()) {
            tvNoData.setText(message);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loader show and hide requests from the managers are passed on to the host activity.
     */
    @Override
    public void onShowLoader() {
        ((ShoppingHomeActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((ShoppingHomeActivity) context).hideLoader();
    }

    @Override
    public void onSuccessShopCartCount(ShopCartCountResponse shopCartCountResponse) {
        try {
            // Same rule as the wish badge: null data changes nothing, 0 hides the badge and any
            // other count is shown as text.
            if (shopCartCountResponse.getData() != null) {
                int cartCount = shopCartCountResponse.getData().getCount();
                if (cartCount == 0) {
                    textViewCartCount.setVisibility(View.GONE);
                } else {
                    textViewCartCount.setVisibility(View.VISIBLE);
                    textViewCartCount.setText(cartCount + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cart-count errors are only toasted and never touch the no-data text.
     */
    @Override
    public void onCardError(String message) {
        ((ShoppingHomeActivity) context).showToast(message);

    }
}
