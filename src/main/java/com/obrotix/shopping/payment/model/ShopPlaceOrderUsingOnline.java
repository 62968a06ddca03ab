package com.obrotix.shopping.payment.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.payment.model.OnlinePaymentData;

/**
 * Reply of PlaceOrderProduct for an online order: the status/code/message envelope and the
 * gateway data (redirect URL, order id and form fields) that PaymentActivity takes as its "data"
 * extra.
 */
public class ShopPlaceOrderUsingOnline {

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
