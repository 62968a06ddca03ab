package com.obrotix.payment.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Reply of PlaceOrder paid online: the status/code/message envelope and what the payment page
 * needs.
 */
public class PlaceOrderUsingOnline extends CommonResponseModel {

    @SerializedName("data")
    private OnlinePaymentData data;

    public OnlinePaymentData getData() {
        return data;
    }
}
