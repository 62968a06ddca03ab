/*
 * Shows the signed-in user's wish list in a RecyclerView with a cart-count badge, and lets each
 * row be deleted or moved to the cart. Creating the view starts two requests, cart count and wish
 * list, whose replies come back through the callback methods here. Success handlers then edit the
 * shared wishList and tell the adapter which position changed. Row clicks arrive from the adapter
 * with a position that is used again to index wishList when the server answers. Every toast,
 * loader and token error is sent to the host, which must be a ShoppingHomeActivity.
 */
package com.obrotix.shopping.wish_list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obrotix.shopping.shop_common.ShopCartCountManager;
import com.obrotix.shopping.shop_common.ShopCartProductManager;
import com.obrotix.shopping.shop_common.model.ShopAddToCartParameter;
import com.obrotix.shopping.shop_common.model.ShopCartCountResponse;
import com.obrotix.shopping.shop_common.model.ShopCommonSuccessModel;
import com.obrotix.shopping.wish_list.adapter.ShopWishListAdapter;
import com.obrotix.shopping.wish_list.model.AddWishItemResponse;
import com.obrotix.shopping.wish_list.model.RemoveWishItemParameter;
import com.obrotix.shopping.wish_list.model.WishListCountResponse;
import com.obrotix.shopping.wish_list.model.WishListResponse;

import java.util.ArrayList;

public class ShopWishListFragment extends Fragment implements ShopWishListAdapter.WishListAdapterListener, ApiCallBack.WishCallback, ApiCallBack.ShopAddToCartCallback, ApiCallBack.ShopCartCountCallback {


    @BindView(R.id.wishListRecycler)
    RecyclerView wishListRecycler;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static final String TAG = ShopWishListFragment.class.getSimpleName();

    private String mParam1;
    private String mParam2;

    private Context context;
    /**
     * Shared by the adapter and every callback. Positions from row clicks and server replies index
     * into it, so it must match what the adapter shows.
     */
    private ArrayList<WishListResponse.Datum> wishList = new ArrayList<>();
    private ShopWishListAdapter wishListAdapter;
    private View view;
    private Unbinder unbinder;

    @BindView(R.id.textViewCartCount)
    TextView textViewCartCount;
    @BindView(R.id.noItemLayout)
    RelativeLayout noItemLayout;

    public ShopWishListFragment() {
        // Required empty public constructor
    }

    public static ShopWishListFragment newInstance(String param1, String param2) {
        ShopWishListFragment fragment = new ShopWishListFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_shop_wish_list, container, false);
        // Binding comes before initView so the RecyclerView and badge fields exist by the time any
        // reply arrives.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The context field used here is set in onAttach, which runs before onCreateView.
        new ShopCartCountManager(context,this).callShopCartCountApi();
        new WishManager(context, this).callGetWishListApi();

    }

    /**
     * Builds a new adapter around the current wishList each time, so a reload replaces the adapter
     * instead of notifying the old one.
     */
    private void setAdpater() {
        wishListAdapter = new ShopWishListAdapter(context, wishList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        wishListRecycler.setAdapter(wishListAdapter);
        wishListRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields, and a second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onDeleteClicked(int position) {
        RemoveWishItemParameter parameter = new RemoveWishItemParameter();
        // The server is told which wish-list entry to remove by its id. The position is carried
        // along so the reply can remove the same row.
        parameter.setWishlist_id(wishList.get(position).getWishlistId());
        new WishManager(context, this).callDeleteWishListProductApi(parameter, position);
    }

    @Override
    public void onMoveToCartClicked(int position) {
        // Only an item whose cartQty is "0" (in any case) is sent to the cart, with a quantity of
        // 1. A null or any other value counts as already in the cart.
        if (wishList.get(position).getCartQty() != null && wishList.get(position).getCartQty().equalsIgnoreCase("0")) {
            ShopAddToCartParameter parameter = new ShopAddToCartParameter();
            parameter.setItemId(wishList.get(position).getItemId());
            parameter.setPriceId(wishList.get(position).getPriceId());
            parameter.setCartQty("1");
            new ShopCartProductManager(context, this).callAddToCartApi(parameter, position);
        } else {
            ((ShoppingHomeActivity) context).showToast("Already added in cart");
        }
    }

    @OnClick({R.id.iconBack, R.id.imgCartButton})
    public void onViewClicked(View view) {
        // Back goes through the activity's back handling; the cart icon replaces this screen with
        // a new ShopCartFragment through the host activity.
        switch (view.getId()) {
            case R.id.iconBack:
                getActivity().onBackPressed();
                break;
            case R.id.imgCartButton:
                ShopCartFragment shopCartFragment = new ShopCartFragment();
                ((ShoppingHomeActivity) context).replaceFragmentFragment(shopCartFragment, ShopCartFragment.TAG, true);
                break;
        }
    }

    @Override
    public void onSuccessGetItemWish(WishListResponse response) {
        // A reply that comes after the view is gone (and unbound) has nothing to show.
        if (getView() == null) {
            return;
        }

        // A fresh list object is made for each reply. The adapter is rebuilt around it only when
        // the reply has data, and the empty-state layout is not changed here.
        wishList = new ArrayList<>();
        if (response.getData() != null && !response.getData().isEmpty()) {
            wishList.addAll(response.getData());
            setAdpater();
        }
    }

    @Override
    public void onSuccessAddItemInWish(AddWishItemResponse response, int position) {

    }

    @Override
    public void onSuccessRemoveItemInWish(CommonResponseModel model, int position) {
        if (getView() == null) {
            return;
        }

        ((ShoppingHomeActivity) context).showToast(model.getMessage());
        // Removing at the position the click reported keeps the list and adapter aligned: with
        // items A, B, C and position 1, B goes and C moves to index 1.
        wishList.remove(position);
        wishListAdapter.notifyItemRemoved(position);
        // The empty-state layout shows once the last item is removed and stays hidden while any
        // remain.
        if (wishList != null && !wishList.isEmpty()) {
            noItemLayout.setVisibility(View.GONE);
        } else {
            noItemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessAddToCart(ShopCommonSuccessModel response, int position) {

        ((ShoppingHomeActivity) context).showToast(response.getMessage());
        // Flips the cached cart flag: "0" becomes "1" and anything else becomes "0". Then only
        // that row is redrawn.
        if (wishList.get(position).getCartQty() != null && wishList.get(position).getCartQty().equalsIgnoreCase("0")) {
            wishList.get(position).setCartQty("1");
        } else {
            wishList.get(position).setCartQty("0");
        }
        wishListAdapter.notifyItemChanged(position);
    }


    // wish list count
    @Override
    public void onSuccessGetWishListCount(WishListCountResponse response) {


    }

    @Override
    public void onTokenChangeError(String errorMessage) {

        ((ShoppingHomeActivity) context).onTokenChangeError(errorMessage);
    }

    @Override
    public void onError(String error) {
        if (getView() == null) {
            return;
        }

        ((ShoppingHomeActivity) context).showToast(error);
        // A failed request leaves the list as it was; the empty-state layout just reflects whether
        // it holds anything.
        if (wishList != null && !wishList.isEmpty()) {
            noItemLayout.setVisibility(View.GONE);
        } else {
            noItemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShowLoader() {
        ((ShoppingHomeActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((ShoppingHomeActivity) context).hideLoader();
    }

    @Override
    public void onDetach() {
        // On leaving, the host activity is asked to refresh its own cart and wish counts, since
        // this screen may have changed both.
        super.onDetach();
        ((ShoppingHomeActivity) context).callCartWishCountApis();
    }



    // CART COUNT
    @Override
    public void onSuccessShopCartCount(ShopCartCountResponse response) {

        try {
            if (response.getData() != null) {
                int count = response.getData().getCount();
                // A count of 0 hides the badge; any other count, say 3, shows it as the text "3".
                if (count == 0) {
                    textViewCartCount.setVisibility(View.GONE);
                } else {
                    textViewCartCount.setVisibility(View.VISIBLE);
                    textViewCartCount.setText(count + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCardError(String error) {

    }
}
