package com.obrotix.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for PlaceOrder. Only the payment mode is sent ("cod", "wallet" or "online"); the
 * server takes the items and address from the user's cart and default address.
 */
public class PlaceOrderParameter {

    @SerializedName("payment_type")
    private String paymentType;

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
