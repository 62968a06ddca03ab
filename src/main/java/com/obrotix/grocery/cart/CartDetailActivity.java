/*
 * Shows the user's server-side cart and lets them change quantities, remove an item, clear all, or
 * go to checkout. Each resume, and each successful add, remove or out-of-stock cleanup, refetches
 * the cart, and onSuccessGetCart rebuilds the list, the totals and a new adapter from the
 * response. Quantity changes go straight to the add-to-cart API, while removal records the row
 * position and waits for a confirm panel. Items flagged out of stock are gathered into a dialog
 * whose confirmation asks the server to remove them.
 */
package com.obrotix.grocery.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.BaseActivity;
import com.obrotix.grocery.cart.model.AddCartParameter;
import com.obrotix.grocery.cart.model.CartItem;
import com.obrotix.grocery.cart.model.CartResponse;
import com.obrotix.grocery.cart.model.DeleteCartParameter;
import com.obrotix.grocery.checkout.CheckOutActivity;
import com.obrotix.grocery.out_of_stock.ItemOutOfStockDialog;
import com.obrotix.grocery.out_of_stock.OutOfStockManager;

import java.util.ArrayList;

public class CartDetailActivity extends BaseActivity implements CartAdapter.onClick, ApiCallBack.CartCallback, ItemOutOfStockDialog.OutOfStockDialogListener, ApiCallBack.OutOfStockCallback {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.recyclecartItem)
    RecyclerView recyclecartItem;
    @BindView(R.id.tvCheckOut)
    TextView tvCheckOut;
    @BindView(R.id.cartItemLayout)
    RelativeLayout cartItemLayout;
    @BindView(R.id.shopNow)
    TextView shopNow;
    @BindView(R.id.textContinuShoping)
    TextView textContinuShoping;
    @BindView(R.id.noItemLayout)
    RelativeLayout noItemLayout;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSavePrice)
    TextView tvSavePrice;
    @BindView(R.id.textViewCategoriesName)
    TextView textViewCategoriesName;
    @BindView(R.id.textClearAll)
    TextView textClearAll;
    @BindView(R.id.clear_all)
    TextView clearAll;
    @BindView(R.id.cancel_clear_all)
    TextView cancelClearAll;
    @BindView(R.id.clear_All_layout)
    RelativeLayout clearAllLayout;
    @BindView(R.id.tvItemCount)
    TextView tvItemCount;
    @BindView(R.id.dilogcancle)
    ImageView dilogcancle;
    @BindView(R.id.dilogYes)
    TextView dilogYes;
    @BindView(R.id.dilogNo)
    TextView dilogNo;
    @BindView(R.id.offerLayout)
    RelativeLayout offerLayout;

    /**
     * Reset on each cart response and set if any item has stock flag "0".
     */
    private boolean isItemOutOfStock = false;
    private ArrayList<CartItem> cartModelArrayList;

    private CartManager cartManager;
    /**
     * Position saved by onRemoveItemClick and read by the confirm panel's Yes button; it indexes
     * the list as it stands when Yes is pressed.
     */
    int removeItemPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_detail);
        ButterKnife.bind(this);
        // The manager gets this screen both as context and as the CartCallback that receives every
        // result below.
        cartManager = new CartManager(this,this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate also refreshes the cart when the user returns from
        // another screen, such as checkout.
        cartManager.callCartApi();
    }

    /**
     * A fresh adapter is built over the newly fetched list on every response, so no change
     * notifications are needed.
     */
    private void setAdater(){
        CartAdapter adapter = new CartAdapter(this,cartModelArrayList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclecartItem.setAdapter(adapter);
        recyclecartItem.setLayoutManager(layoutManager);
    }
    @OnClick({R.id.clear_all, R.id.cancel_clear_all})
    public void onClearAllViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_all:
                clearAllLayout.setVisibility(View.GONE);
                // The confirm panel is hidden before the request; on success
                // onSuccessClearAllCartItem switches to the empty state without refetching.
                cartManager.callClearCartApi();
                break;
            case R.id.cancel_clear_all:
                clearAllLayout.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.tvCheckOut, R.id.textClearAll, R.id.imageBack, R.id.textContinuShoping, R.id.shopNow, R.id.dilogcancle, R.id.dilogYes, R.id.dilogNo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCheckOut:
                startActivity(new Intent(this,CheckOutActivity.class));
                break;
            case R.id.textClearAll:
                clearAllLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.textContinuShoping:
            case R.id.shopNow:
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.dilogcancle:
            case R.id.dilogNo:
                offerLayout.setVisibility(View.GONE);
                break;
            // Reads the row saved by onRemoveItemClick; if that index is no longer valid for the
            // current list, the exception is caught and printed and no delete is sent.
            case R.id.dilogYes:
                offerLayout.setVisibility(View.GONE);
                try {
                    DeleteCartParameter deleteCartParameter = new DeleteCartParameter();
                    deleteCartParameter.setItemId(cartModelArrayList.get(removeItemPosition).getItemId());
                    deleteCartParameter.setPrice_id(cartModelArrayList.get(removeItemPosition).getPriceId());
                    cartManager.callRemoveFromCart(deleteCartParameter);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onSuccessGetCart(CartResponse cartResponse) {
        isItemOutOfStock = false;
        // A new list replaces the old one, so the adapter from the previous response keeps its own
        // stale list until setAdater swaps adapters.
        cartModelArrayList = new ArrayList<>();
        // A missing data block, a missing cart or an empty cart all lead to the empty-cart layout
        // in the else branch.
        if (cartResponse.getData() != null && cartResponse.getData().getCart() != null && cartResponse.getData().getCart().size() > 0){
            cartModelArrayList.addAll(cartResponse.getData().getCart());
            textClearAll.setVisibility(View.VISIBLE);
            noItemLayout.setVisibility(View.GONE);
            cartItemLayout.setVisibility(View.VISIBLE);
            tvPrice.setText("₹ "+cartResponse.getData().getTotalPaidPrice());
            tvSavePrice.setText("Saved ₹ "+cartResponse.getData().getTotalSave());
            // The count is of cart entries, not summed quantities: two entries with quantity 3
            // each show "( 2 Item )".
            tvItemCount.setText("( "+cartResponse.getData().getCart().size() +" Item )");
            setAdater();

            ArrayList<CartItem> itemOutOfStockModelArrayList = new ArrayList<>();
            for (int i = 0; i < cartResponse.getData().getCart().size(); i++) {
                // Only the exact flag "0", ignoring case, counts as out of stock; the flagged
                // items are collected for the dialog.
                if (cartResponse.getData().getCart().get(i).getIsStock().equalsIgnoreCase("0")) {
                    isItemOutOfStock = true;
                    itemOutOfStockModelArrayList.add(cartResponse.getData().getCart().get(i));
                }
            }
            // After the dialog's removal succeeds, the refetch runs this check again, so the
            // dialog returns if the server still reports flagged items.
            if (isItemOutOfStock)
                new ItemOutOfStockDialog(this, itemOutOfStockModelArrayList, this).show();
        }else {
            textClearAll.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
            cartItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessAddToCart(CommonResponseModel commonResponseModel) {
        showToast(commonResponseModel.getMessage());
        // Refetching reloads totals and counts from the server instead of recalculating them here.
        cartManager.callCartApi();
    }

    @Override
    public void onSuccessRemoveFromCart(CommonResponseModel commonResponseModel) {
        showToast(commonResponseModel.getMessage());
        cartManager.callCartApi();
    }

    @Override
    public void onSuccessClearAllCartItem(CommonResponseModel commonResponseModel) {
        // Shows the empty state directly, since the list is known to be empty after a successful
        // clear.
        textClearAll.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
        cartItemLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessOutOfStockRemove(CommonResponseModel commonResponse) {
        // Triggers a full refetch, which rebuilds the list and reruns the out-of-stock check.
        cartManager.callCartApi();
    }

    @Override
    public void onTokenChangeError(String message) {
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String error) {
        showToast(error);
        // Only this exact message, ignoring case, switches to the empty layout; other errors just
        // show the toast.
        if (error.equalsIgnoreCase("Cart is empty")){
            textClearAll.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
            cartItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @Override
    public void onRemoveItemClick(int position) {
        // Removal is deferred: the position is stored and the confirm panel shown, and
        // onViewClicked's Yes case sends the delete.
        removeItemPosition = position;
        offerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUpdateCartQty(String qty, String itemId,String priceId,String vendorId) {
        AddCartParameter addCartParameter = new AddCartParameter();
        addCartParameter.setPriceId(priceId);
        addCartParameter.setItemId(itemId);
        addCartParameter.setCartQty(qty);
        addCartParameter.setVendorId(vendorId);
        // Quantity changes reuse the add-to-cart call with the new total quantity, not a
        // difference; the row already shows the new count before the server replies.
        cartManager.callAddToCartApi(addCartParameter);
    }

    @Override
    public void onUpdateCart() {
        // Called when the user confirms the out-of-stock dialog; the removal result comes back
        // through onSuccessOutOfStockRemove on this screen.
        new OutOfStockManager(this, this).callRemoveOutOfStockItemApi();
    }
}
