package com.obrotix.shopping.payment.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.payment.model.OnlinePaymentData;

/**
 * Reply of PlaceOrderProduct for an online order: the status/code/message envelope and the
 * gateway data (redirect URL, order id and form fields) that PaymentActivity takes as its "data"
 * extra.
 */
public class ShopPlaceOrderUsingOnline extends CommonResponseModel {

    @SerializedName("data")
    private OnlinePaymentData data;

    public OnlinePaymentData getData() {
        return data;
    }
}
