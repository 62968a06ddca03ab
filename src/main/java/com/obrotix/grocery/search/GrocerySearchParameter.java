package com.obrotix.grocery.search;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for GetSearchItem: the typed text and the user's position (the text "null" while
 * no position is known).
 */
public class GrocerySearchParameter {

    @SerializedName("keyword")
    private String keyword;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
