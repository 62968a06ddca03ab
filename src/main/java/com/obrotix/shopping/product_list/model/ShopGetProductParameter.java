package com.obrotix.shopping.product_list.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of GetProduct: the category to list and the position to list it for.
 */
public class ShopGetProductParameter {

    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("category_id")
    private String categoryId;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
