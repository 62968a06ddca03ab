package com.obrotix.shopping.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of PlaceOrderProduct for a cash on delivery order: the status/code/message envelope and the
 * id of the order placed.
 */
public class ShopPlaceOrderUsingCODResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private OrderData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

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
