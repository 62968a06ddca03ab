package com.obrotix.grocery.home.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Home reply: the banners and categories of the grocery home. code is boxed; the server sends it
 * with a failure (400 for a rejected ACCESS-TOKEN).
 */
public class HomeResponse extends CommonResponseModel {

    @SerializedName("data")
    private HomeData data;

    public HomeData getData() {
        return data;
    }
}
