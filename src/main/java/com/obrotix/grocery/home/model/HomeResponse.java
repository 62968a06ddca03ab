package com.obrotix.grocery.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * Home reply: the banners and categories of the grocery home. code is boxed; the server sends it
 * with a failure (400 for a rejected ACCESS-TOKEN).
 */
public class HomeResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private HomeData data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }

    public HomeData getData() {
        return data;
    }
}
