package com.obrotix.shopping.shop_common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of AddProductInCart. cart_qty is the absolute quantity wanted, so "0" takes the product
 * out of the cart.
 */
public class ShopAddToCartParameter {

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("price_id")
    private String priceId;
    @SerializedName("cart_qty")
    private String cartQty;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setCartQty(String cartQty) {
        this.cartQty = cartQty;
    }
}
