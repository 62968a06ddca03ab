/*
 * Replays a past order into the cart as a chain of requests. reOrder(orderId) fetches the order
 * through OrderDetailManager, whose reply calls the list form. The list form resets the shared
 * items, next and adding, and addNext sends one item, waiting for its success or error before
 * sending the next. When next passes the end, the cart screen opens. The cancel and cart callbacks
 * required by the two interfaces do nothing here.
 */
package com.obrotix.grocery.order_detail;

import android.content.Intent;

import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.base.BaseActivity;
import com.obrotix.grocery.cart.CartDetailActivity;
import com.obrotix.grocery.cart.CartManager;
import com.obrotix.grocery.cart.model.AddCartParameter;
import com.obrotix.grocery.cart.model.CartResponse;
import com.obrotix.grocery.order_detail.model.OrderDetailItemList;
import com.obrotix.grocery.order_detail.model.OrderDetailResponse;

import java.util.ArrayList;

/**
 * Re-order: puts an order's items back into the cart, one AddItemInCart each with the quantity
 * ordered, then opens the cart. An item the server refuses (e.g. out of stock now) is shown and
 * skipped. From the past-order list the items are first read with OrderDetail.
 */
public class ReOrderManager implements ApiCallBack.OrderDetailCallback, ApiCallBack.CartCallback {

    private BaseActivity activity;
    /**
     * A reOrder while a chain runs replaces this list and restarts from its first item.
     */
    private ArrayList<OrderDetailItemList> items = new ArrayList<>();
    private int next = 0;
    /**
     * True only while the chain runs, so an error from the detail fetch is shown without adding
     * anything.
     */
    private boolean adding = false;

    public ReOrderManager(BaseActivity activity) {
        this.activity = activity;
    }

    public void reOrder(String orderId) {
        new OrderDetailManager(activity, this).callGetOrderDetailApi(orderId);
    }

    public void reOrder(ArrayList<OrderDetailItemList> orderItems) {
        // A null list counts as empty, so the cart opens at once with nothing added.
        items = orderItems != null ? orderItems : new ArrayList<>();
        next = 0;
        adding = true;
        addNext();
    }

    /**
     * One item at a time, so the cart opens only once every item has been answered.
     */
    private void addNext() {
        if (next >= items.size()) {
            adding = false;
            activity.startActivity(new Intent(activity, CartDetailActivity.class));
            return;
        }
        // next moves on before the call, so the reply continues with the following item; with two
        // items the calls use indices 0 and 1, then next is 2 and the cart opens.
        OrderDetailItemList item = items.get(next++);
        AddCartParameter parameter = new AddCartParameter();
        parameter.setCartQty(item.getCartQty());
        parameter.setItemId(item.getItemId());
        parameter.setVendorId(item.getVendorId());
        parameter.setPriceId(item.getPriceId());
        new CartManager(activity, this).callAddToCartApi(parameter);
    }

    @Override
    public void onSuccessOrderDetail(OrderDetailResponse orderDetailResponse) {
        reOrder(orderDetailResponse.getData().getItem());
    }

    @Override
    public void onSuccessAddToCart(CommonResponseModel commonResponseModel) {
        addNext();
    }

    @Override
    public void onError(String message) {
        activity.showToast(message);
        if (adding) {
            addNext();
        }
    }

    @Override
    public void onTokenChangeError(String msg) {
        // A rejected token ends the session, and addNext is not called again, so the chain stops.
        activity.onTokenChangeUserLogout();
    }

    @Override
    public void onShowLoader() {
        activity.showLoader();
    }

    @Override
    public void onHideLoader() {
        activity.hideLoader();
    }

    @Override
    public void onSuccessCancelOrder(CommonResponseModel commonResponseModel) {
    }

    @Override
    public void onSuccessCancelOrderItem(CommonResponseModel commonResponseModel) {
    }

    @Override
    public void onSuccessGetCart(CartResponse cartResponse) {
    }

    @Override
    public void onSuccessRemoveFromCart(CommonResponseModel commonResponseModel) {
    }

    @Override
    public void onSuccessClearAllCartItem(CommonResponseModel commonResponseModel) {
    }
}
