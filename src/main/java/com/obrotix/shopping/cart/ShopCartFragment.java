/*
 * Shows the user's shopping cart and keeps it in step with the server. When its view is created,
 * it asks ShopCartManager for the cart. On success, the response fills cartItemList and the
 * totals, and either the item list or the empty-cart layout is shown. Delete and clear-all first
 * show in-layout confirmation panels, while quantity changes from the adapter go straight to
 * ShopCartProductManager. Each successful delete, clear or quantity change refetches the whole
 * cart instead of editing local state. Toasts, the loader and logout are done by casting the
 * attached Context to ShoppingHomeActivity, so the fragment needs that activity as its host.
 */
package com.obrotix.shopping.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrotix.API.ApiCallBack;
import com.obrotix.R;
import com.obrotix.shopping.cart.model.ShopCartItemModel;
import com.obrotix.shopping.cart.model.ShopCartResponse;
import com.obrotix.shopping.cart.model.ShopDeleteCartItemParameter;
import com.obrotix.shopping.home.ShoppingHomeActivity;
import com.obrotix.shopping.shop_common.ShopCartProductManager;
import com.obrotix.shopping.shop_common.model.ShopAddToCartParameter;
import com.obrotix.shopping.shop_common.model.ShopCommonSuccessModel;
import com.obrotix.shopping.shopcheckout.ShopCheckOutActivity;
import com.obrotix.utility.NonScrollListView;

import java.util.ArrayList;

public class ShopCartFragment extends Fragment implements ShopCartAdapter.CartItemAdapterListener, ApiCallBack.ShopCartCallback,
        ApiCallBack.ShopAddToCartCallback {

    /**
     * These are the Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final String TAG = ShopCartFragment.class.getSimpleName();

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.cartItemRecycler)
    NonScrollListView cartItemRecycler;
    @BindView(R.id.textViewSubTotal)
    TextView textViewSubTotal;
    @BindView(R.id.textViewShippingCharge)
    TextView textViewShippingCharge;
    @BindView(R.id.textViewPayableAmount)
    TextView textViewPayableAmount;
    @BindView(R.id.buttonContinue)
    TextView buttonContinue;
    @BindView(R.id.textViewClearAllButton)
    TextView textViewClearAllButton;
    @BindView(R.id.tvItemCount)
    TextView tvItemCount;
    @BindView(R.id.cardScrollLayout)
    ScrollView cardScrollLayout;
    @BindView(R.id.noItemLayout)
    RelativeLayout noItemLayout;
    @BindView(R.id.clear_All_layout)
    RelativeLayout clearAllLayout;
    @BindView(R.id.deleteDialogLayout)
    RelativeLayout deleteDialogLayout;
    @BindView(R.id.shopNow)
    TextView shopNow;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroy to release the bound
     * views.
     */
    private Unbinder unbinder;
    private View view;
    /**
     * Set in onAttach, which Android calls before onCreate and onCreateView. That order ensures
     * cartManager and the adapter get a non-null Context.
     */
    private Context context;
    private ShopCartManager cartManager;

    private String mParam1;
    private String mParam2;

    /**
     * Replaced with a new list on every cart fetch. The adapter is built on this same list, so
     * positions in adapter callbacks index into it.
     */
    private ArrayList<ShopCartItemModel> cartItemList = new ArrayList<>();
    /**
     * Remembers which row's delete was tapped until the user confirms in the delete panel.
     */
    private int deleteItemPosition = 0;


    public ShopCartFragment() {
        // Required empty public constructor
    }

    public static ShopCartFragment newInstance(String param1, String param2) {
        ShopCartFragment fragment = new ShopCartFragment();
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
        view = inflater.inflate(R.layout.fragment_shop_cart, container, false);
        // The view fields must be bound before any @BindView field is touched below.
        unbinder = ButterKnife.bind(this, view);

        // Both confirmation panels start hidden and are shown only by their trigger buttons.
        deleteDialogLayout.setVisibility(View.GONE);
        clearAllLayout.setVisibility(View.GONE);

        // The fragment itself receives the cart-list, delete and clear-all results as
        // ShopCartCallback.
        cartManager = new ShopCartManager(context, this);

        // Each time the view is created, the cart is fetched again, so the list is never taken
        // from earlier state.
        callCartApi();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view references bound in onCreateView.
        unbinder.unbind();
    }

    // call cart List API
    private void callCartApi() {
        cartManager.callShopCartList();
    }

    // call delete api for delete item from user cart
    private void callDeleteItemApi() {
        // If deleteItemPosition is outside the current list, get throws IndexOutOfBoundsException.
        // This can happen after a refetch returned fewer rows. The exception is caught and no
        // delete request is sent.
        try {
            ShopDeleteCartItemParameter deleteCartItemParameter = new ShopDeleteCartItemParameter();
            deleteCartItemParameter.setItemId(cartItemList.get(deleteItemPosition).getItemId());
            deleteCartItemParameter.setPriceId(cartItemList.get(deleteItemPosition).getPriceId());

            cartManager.callShopDeleteItemInCart(deleteCartItemParameter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // setting cart product list
    private void setProductAdapter() {
        // A new adapter is built on every refresh so that it wraps the newly created cartItemList.
        ShopCartAdapter cartAdapter = new ShopCartAdapter(context, cartItemList, this);
        cartItemRecycler.setAdapter(cartAdapter);

        // The label counts rows, not units. For example, two rows with quantity 3 each show "2
        // Items".
        tvItemCount.setText(cartItemList.size() + " Items");
    }

    @OnClick({R.id.tvDeleteBtn, R.id.tvCancelBtn})
    public void onDeleteViewClicked(View view) {
        // Both buttons hide the panel. Only tvDeleteBtn goes on to send the delete request.
        switch (view.getId()) {
            case R.id.tvDeleteBtn:
                deleteDialogLayout.setVisibility(View.GONE);
                callDeleteItemApi();
                break;

            case R.id.tvCancelBtn:
                deleteDialogLayout.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.icon_back, R.id.buttonContinue, R.id.shopNow, R.id.textViewClearAllButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                if (getActivity() != null)
                    getActivity().onBackPressed();
                break;
            case R.id.buttonContinue:
                startActivity(new Intent(getActivity(), ShopCheckOutActivity.class));
                break;
            case R.id.shopNow:
                if (getActivity() != null)
                    getActivity().onBackPressed();
                break;
            // This shows only the confirmation panel. The clear request is sent from
            // onViewClearAllLayoutClicked once the user confirms.
            case R.id.textViewClearAllButton:
                clearAllLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.clear_all, R.id.cancel_clear_all})
    public void onViewClearAllLayoutClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_all:
                clearAllLayout.setVisibility(View.GONE);
                // On success, onSuccessShopClearCart refetches the cart, which then shows the
                // empty layout.
                cartManager.callShopClearCart();
                break;
            case R.id.cancel_clear_all:
                clearAllLayout.setVisibility(View.GONE);
                break;
        }
    }


    // event listener for cart List API response
    @Override
    public void onSuccessShopCartList(ShopCartResponse response) {
        // A reply that comes after the view is gone (and unbound) has nothing to show.
        if (getView() == null) {
            return;
        }
        // A new list is built on every reply. If getData is null, it stays empty, the empty layout
        // is shown, and the total texts keep their previous values.
        cartItemList = new ArrayList<>();
        if (response.getData() != null) {
            cartItemList.addAll(response.getData().getCart());

            textViewSubTotal.setText(response.getData().getTotalPaidPrice());
            textViewPayableAmount.setText(response.getData().getTotalPaidPrice());
            // Shipping is always shown as "0.00", and the payable amount is set to the same value
            // as the subtotal.
            textViewShippingCharge.setText("0.00");
        }

        // For example, a cart with 3 rows shows the scroll layout and the clear-all button and
        // rebuilds the adapter. A cart with 0 rows shows only the empty layout.
        if (cartItemList.size() > 0) {
            cardScrollLayout.setVisibility(View.VISIBLE);
            noItemLayout.setVisibility(View.GONE);
            textViewClearAllButton.setVisibility(View.VISIBLE);
            setProductAdapter();
        } else {
            cardScrollLayout.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
            textViewClearAllButton.setVisibility(View.GONE);
        }
    }

    /**
     * The server message is shown through the host activity, and the cart is then fetched again to
     * show its new state.
     */
    @Override
    public void onSuccessShopClearCart(ShopCommonSuccessModel responseModel) {
        ((ShoppingHomeActivity) context).showToast(responseModel.getMessage());
        callCartApi();
    }

    @Override
    public void onSuccessShopDeleteItem(ShopCommonSuccessModel responseModel) {
        ((ShoppingHomeActivity) context).showToast(responseModel.getMessage());
        // The cart is reloaded instead of removing the row locally, so positions, count and totals
        // all come from the server.
        callCartApi();
    }

    /**
     * Shows the same empty state as an empty cart list. The view guard skips it if the view no
     * longer exists.
     */
    @Override
    public void noItemInCart(String message) {
        if (getView() == null) {
            return;
        }
        cardScrollLayout.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
        textViewClearAllButton.setVisibility(View.GONE);
    }


    @Override
    public void onSuccessAddToCart(ShopCommonSuccessModel responseModel, int itemPosition) {
        ((ShoppingHomeActivity) context).showToast(responseModel.getMessage());
        // A refetch after a quantity change updates the subtotal and payable amount, which are not
        // recalculated locally.
        callCartApi();
    }

    /**
     * When the server rejects the session token, the host activity logs the user out.
     */
    @Override
    public void onTokenChangeError(String message) {
        ((ShoppingHomeActivity) context).onTokenChangeUserLogout();
    }

    /**
     * All API failures from the three managers end here as a toast.
     */
    @Override
    public void onError(String message) {
        ((ShoppingHomeActivity) context).showToast(message);
    }


    /**
     * The loader belongs to the host activity and is shared by every request this fragment starts.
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
    public void onDeleteClicked(int position) {
        // Only the position is stored, and the delete waits for confirmation. If the user taps
        // another row's delete before confirming, the later position is the one deleted.
        deleteItemPosition = position;
        deleteDialogLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUpdateCartItem(int position, int qty) {
        ShopAddToCartParameter addToCartParameter = new ShopAddToCartParameter();
        // The position indexes cartItemList, which is the list the adapter shows. The new quantity
        // is sent as a string, for example "3".
        addToCartParameter.setItemId(cartItemList.get(position).getItemId());
        addToCartParameter.setPriceId(cartItemList.get(position).getPriceId());
        addToCartParameter.setCartQty("" + qty);

        // A new ShopCartProductManager is created for each change, with this fragment as its
        // ShopAddToCartCallback. Its success leads to onSuccessAddToCart.
        new ShopCartProductManager(context, this).callAddToCartApi(addToCartParameter, position);
    }
}
