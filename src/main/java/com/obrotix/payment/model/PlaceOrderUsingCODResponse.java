package com.obrotix.payment.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Reply of PlaceOrder paid by cash on delivery: the status/code/message envelope and the new order's id.
 */
public class PlaceOrderUsingCODResponse extends CommonResponseModel {

    @SerializedName("data")
    private OrderData data;

    public OrderData getData() {
        return data;
    }

    /**
     * The order id is a String, because it travels as a String extra to the success screen.
     */
    public static class OrderData {

        @SerializedName("order_id")
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
