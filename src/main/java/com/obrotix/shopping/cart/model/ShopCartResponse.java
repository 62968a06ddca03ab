package com.obrotix.shopping.cart.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Reply of GetCartProduct: the status/code/message envelope and the cart rows with their totals.
 */
public class ShopCartResponse extends CommonResponseModel {

    @SerializedName("data")
    private ShopCartData data;

    public ShopCartData getData() {
        return data;
    }
}
