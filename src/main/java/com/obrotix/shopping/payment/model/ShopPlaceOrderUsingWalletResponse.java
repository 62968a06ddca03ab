package com.obrotix.shopping.payment.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Reply of PlaceOrderProduct for a wallet order: the status/code/message envelope and the
 * id of the order placed.
 */
public class ShopPlaceOrderUsingWalletResponse extends CommonResponseModel {

    @SerializedName("data")
    private OrderData data;

    public OrderData getData() {
        return data;
    }

    public static class OrderData {

        @SerializedName("order_id")
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
