package com.obrotix.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of PlaceOrder paid by cash on delivery: the status/code/message envelope and the new order's id.
 */
public class PlaceOrderUsingCODResponse {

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
