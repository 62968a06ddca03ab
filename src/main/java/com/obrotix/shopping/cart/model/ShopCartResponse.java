package com.obrotix.shopping.cart.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetCartProduct: the status/code/message envelope and the cart rows with their totals.
 */
public class ShopCartResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ShopCartData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ShopCartData getData() {
        return data;
    }
}
