package com.obrotix.grocery.cart.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for AddItemInCart. cart_qty is the new absolute quantity of the line, not a step;
 * "0" takes the line out of the cart.
 */
public class AddCartParameter {

    @SerializedName("cart_qty")
    private String cartQty;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("vendor_id")
    private String vendorId;
    @SerializedName("price_id")
    private String priceId;

    public void setCartQty(String cartQty) {
        this.cartQty = cartQty;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }
}
