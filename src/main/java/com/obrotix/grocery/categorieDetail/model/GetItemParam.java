package com.obrotix.grocery.categorieDetail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for GetItem: the subcategory and the user's position, all as Strings.
 */
public class GetItemParam {

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
