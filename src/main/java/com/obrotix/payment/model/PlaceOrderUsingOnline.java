package com.obrotix.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of PlaceOrder paid online: the status/code/message envelope and what the payment page
 * needs.
 */
public class PlaceOrderUsingOnline {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private OnlinePaymentData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public OnlinePaymentData getData() {
        return data;
    }
}
