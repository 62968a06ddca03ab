package com.obrotix.shopping.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.obrotix.shopping.product_list.model.ShopProductListResponse;
import com.obrotix.shopping.product_list.model.ShopProductModel;
import com.obrotix.shopping.search.adapter.ShopProductSearchAdapter;
import com.obrotix.shopping.search.model.SearchProductParameter;
import com.obrotix.shopping.shop_common.ShopCartCountManager;
import com.obrotix.shopping.shop_common.ShopCartProductManager;
import com.obrotix.shopping.shop_common.model.ShopAddToCartParameter;
import com.obrotix.shopping.shop_common.model.ShopCartCountResponse;
import com.obrotix.shopping.shop_common.model.ShopCommonSuccessModel;
import com.obrotix.shopping.wish_list.WishManager;
import com.obrotix.shopping.wish_list.model.AddWishItemParameter;
import com.obrotix.shopping.wish_list.model.AddWishItemResponse;
import com.obrotix.shopping.wish_list.model.RemoveWishItemParameter;
import com.obrotix.shopping.wish_list.model.WishListCountResponse;
import com.obrotix.shopping.wish_list.model.WishListResponse;

import java.util.ArrayList;

/**
 * Search screen. Every non-empty edit of the search box sends a search request, and an empty box
 * clears the list. Cart and wish badges are fetched when the view is created and again after each
 * wish or cart change.
 */
public class ShopSearchFragmnet extends Fragment implements ApiCallBack.ShopCartCountCallback,
        ApiCallBack.ShopProductListCallback, ShopProductSearchAdapter.ProductGridListener, ApiCallBack.WishCallback,
        ApiCallBack.ShopAddToCartCallback {

    public static final String TAG = ShopSearchFragmnet.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.imageViewBackButton)
    ImageView imageViewBackButton;
    @BindView(R.id.imageViewCart)
    ImageView imageViewCart;
    @BindView(R.id.textViewCartCount)
    TextView textViewCartCount;
    @BindView(R.id.relativeLayoutCart)
    RelativeLayout relativeLayoutCart;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.imageViewCancel)
    RelativeLayout imageViewCancel;
    @BindView(R.id.recyclerViewSearchCategoryServices)
    RecyclerView recyclerViewSearchCategoryServices;
    @BindView(R.id.emptyRecord)
    TextView emptyRecord;
    @BindView(R.id.textViewWishCount)
    TextView textViewWishCount;
    private String mParam1;
    private String mParam2;
    private View view;
    private Context context;
    private ShopProductSearchAdapter shopProductSearchAdapter;
    private Unbinder unbinder;
    private ArrayList<ShopProductModel> productList;
    /**
     * Holds the last non-empty keyword sent, so the search can be re-run after add-to-cart.
     */
    private String keyWordSrc = "";

    public ShopSearchFragmnet() {
        // Required empty public constructor
    }

    /**
     * Arguments go into the bundle so they are restored when the system re-creates the fragment.
     */
    public static ShopSearchFragmnet newInstance(String param1, String param2) {
        ShopSearchFragmnet fragment = new ShopSearchFragmnet();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_shop_search_fragmnet, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The count callbacks write into bound badge views, so this call must stay after
        // ButterKnife.bind.
        callCartWishCountApi();
        //------ screen related task after view binding---------
        initView();
        return view;
    }

    private void initView() {
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString();
                // Each non-empty change starts a new request, and the list is replaced by
                // whichever response arrives. An empty box clears the list in place instead of
                // searching, and onSuccessShopProductList drops the replies still on their way.
                if (!value.equals("")) {
                    callGetProductSearchApi(value);
                } else {
                    // nothing may have been searched yet
                    if (productList != null) {
                        productList.clear();
                    }
                    if (shopProductSearchAdapter != null) {
                        shopProductSearchAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //------- on attach  fragment ----------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, which binds the next view anew. A second
        // unbind on the same binder throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Call get Product Search API
     *
     * @param keyword Serach keyword
     */
    private void callGetProductSearchApi(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // productList stays the adapter's list until the reply replaces both, so taps on the
            // rows shown meanwhile still find their products. If the search fails, onError keeps
            // the rows shown, or shows the error text when there are none.
            keyWordSrc = keyword;
            SearchProductParameter parameter = new SearchProductParameter();
            parameter.setKeyword(keyword);
            new ShopSearchProductManager(context, this).callGetSearchProductApi(parameter);
        }
    }

    @OnClick({R.id.imageViewBackButton, R.id.relativeLayoutCart, R.id.imageViewCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBackButton:
                getActivity().onBackPressed();
                break;
            case R.id.relativeLayoutCart:
                ((ShoppingHomeActivity) context)
                        .replaceFragmentFragment(new ShopCartFragment(), ShopCartFragment.TAG, true);
                break;
            case R.id.imageViewCancel:
                editTextSearch.setText("");
                break;
        }
    }

    @Override
    public void onSuccessShopCartCount(ShopCartCountResponse cartCountResponse) {
        try {
            if (cartCountResponse.getData() != null) {
                int cartCount = cartCountResponse.getData().getCount();
                // A count of 0 hides the badge. The int is concatenated to a String because
                // setText(int) would read it as a resource id. Any exception from the payload is
                // printed, not thrown.
                if (cartCount == 0) {
                    textViewCartCount.setVisibility(View.GONE);
                } else {
                    textViewCartCount.setVisibility(View.VISIBLE);
                    textViewCartCount.setText("" + cartCount);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCardError(String error) {
        ((ShoppingHomeActivity) context).showToast(error);
    }

    /**
     * This method is evoked when Product List is successfully received
     *
     * @param response ShopProductListResponse response
     */
    @Override
    public void onSuccessShopProductList(ShopProductListResponse response) {
        // A reply that comes after the view is gone (and unbound) has nothing to show, and one to
        // a search sent before the box was emptied is no longer wanted.
        if (getView() == null || editTextSearch.getText().toString().isEmpty()) {
            return;
        }
        // productList is new and empty at this point. So when data is null, the response message
        // is always shown, in place of the earlier rows.
        productList = new ArrayList<>();
        if (response.getData() != null) {
            productList.addAll(response.getData());
            // The adapter and layout manager are rebuilt on every response.
            setProductAdapter();
            recyclerViewSearchCategoryServices.setVisibility(View.VISIBLE);
            emptyRecord.setVisibility(View.GONE);
        } else if (productList == null || productList.isEmpty()) {
            emptyRecord.setText(response.getMessage());
            emptyRecord.setVisibility(View.VISIBLE);
            recyclerViewSearchCategoryServices.setVisibility(View.GONE);

        }
    }

    private void setProductAdapter() {
        shopProductSearchAdapter = new ShopProductSearchAdapter(context, productList, this);
        recyclerViewSearchCategoryServices
                .setLayoutManager(new LinearLayoutManager(context));
        recyclerViewSearchCategoryServices.setAdapter(shopProductSearchAdapter);
    }

    @Override
    public void onSuccessGetWishListCount(WishListCountResponse countResponse) {
        //--set user wished count
        try {
            if (countResponse.getData() != null) {
                int wishCount = countResponse.getData().getCount();
                if (wishCount == 0) {
                    textViewWishCount.setVisibility(View.GONE);
                } else {
                    textViewWishCount.setVisibility(View.VISIBLE);
                    textViewWishCount.setText("" + wishCount);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callCartWishCountApi() {

        // The two requests are independent, and each result arrives through its own callback.
        new ShopCartCountManager(context, this).callShopCartCountApi();

        new WishManager(context, this).callGetWishLishtCountApi();
    }

    @Override
    public void onSuccessGetItemWish(WishListResponse wishListResponse) {

    }

    @Override
    public void onSuccessAddItemInWish(AddWishItemResponse addWishItemResponse, int position) {

        // need to update received list with latest WishList ID
        productList.get(position).setWishlistId("" + addWishItemResponse.getData().getWishlistId());
        // force to refresh adapter
        shopProductSearchAdapter.notifyDataSetChanged();

        // refresh cart and  wish list values on UI
        callCartWishCountApi();
    }

    @Override
    public void onSuccessRemoveItemInWish(CommonResponseModel responseModel, int position) {

        // clear the WishList ID of the removed item
        productList.get(position).setWishlistId("");
        // force to refresh adapter
        shopProductSearchAdapter.notifyDataSetChanged();

        // refresh cart and  wish list values on UI
        callCartWishCountApi();
    }

    @Override
    public void onSuccessAddToCart(ShopCommonSuccessModel successModel, int position) {

        // reload the search results and refresh cart  wish list values on UI
        ((ShoppingHomeActivity) context).showToast(successModel.getMessage());
        // If no keyword was ever sent, keyWordSrc is "" and callGetProductSearchApi does nothing.
        callGetProductSearchApi(keyWordSrc);
        callCartWishCountApi();
    }

    //------------------------------------------------------------------------------------------------------------------
    //------------ ApiCallBack Method  -----------------
    //---------------------------------------------------------------------------------------

    @Override
    public void onTokenChangeError(String errorMessage) {
        ((ShoppingHomeActivity) context).onTokenChangeUserLogout();
    }

    @Override
    public void onError(String error) {
        if (getView() == null) {
            return;
        }
        ((ShoppingHomeActivity) context).showToast(error);
        // When results are already shown, they stay and only the toast appears. The error text
        // replaces the list only when there are no results.
        if (productList == null || productList.isEmpty()) {
            emptyRecord.setText(error);
            emptyRecord.setVisibility(View.VISIBLE);
            recyclerViewSearchCategoryServices.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowLoader() {

    }

    @Override
    public void onHideLoader() {
        ((ShoppingHomeActivity) context).hideLoader();
    }

    @Override
    public void onProductGridViewClicked(String product_id) {
        ((ShoppingHomeActivity) context).replaceFragmentFragment(ProductDetailFragment.newInstance(product_id),
                ProductDetailFragment.TAG, true);
    }

    @Override
    public void onUpdateCartClicked(int position) {
        // Here need to call Add to cart API
        ShopAddToCartParameter addToCartParameter = new ShopAddToCartParameter();
        addToCartParameter.setItemId(productList.get(position).getItemId());
        addToCartParameter.setPriceId(productList.get(position).getPriceId());
        // cart_qty=1 is Add to cart else remove from cart. A product without cart_qty shows as not
        // in the cart, so it is added.
        if (productList.get(position).getCartQty() == null || productList.get(position).getCartQty().equalsIgnoreCase("0")) {
            addToCartParameter.setCartQty("1");
        } else {
            addToCartParameter.setCartQty("0");
        }

        new ShopCartProductManager(context, this).callAddToCartApi(addToCartParameter, position);

    }

    @Override
    public void onWishClicked(int position, boolean isWish) {
        // Adding uses the item and price ids. Removing uses the wishlist id set by
        // onSuccessAddItemInWish.
        if (isWish) {
            // add to wish list
            AddWishItemParameter wishItemParameter = new AddWishItemParameter();
            wishItemParameter.setItem_id(productList.get(position).getItemId());
            wishItemParameter.setPrice_id(productList.get(position).getPriceId());
            new WishManager(context, this).callAddWishListApi(wishItemParameter, position);
        } else {
            // delete wish list
            RemoveWishItemParameter wishItemParameter = new RemoveWishItemParameter();
            wishItemParameter.setWishlist_id(productList.get(position).getWishlistId());
            new WishManager(context, this).callDeleteWishListProductApi(wishItemParameter, position);
        }
    }
}
