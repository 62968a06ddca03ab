package com.obrotix.shopping.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of PlaceOrderProduct: the payment mode, "cod", "online" or "wallet".
 */
public class ShopPlaceOrderParameter {

    @SerializedName("payment_type")
    private String paymentType;

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
