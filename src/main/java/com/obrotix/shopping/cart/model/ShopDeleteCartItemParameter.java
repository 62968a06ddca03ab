package com.obrotix.shopping.cart.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of DeleteProductInCart: the product and the price variant to take out of the cart.
 */
public class ShopDeleteCartItemParameter {

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("price_id")
    private String priceId;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }
}
