package com.obrotix.shopping.product_detail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of GetProductDetails: the product to load.
 */
public class ShopProductDetailParameter {

    @SerializedName("item_id")
    private String itemId;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
