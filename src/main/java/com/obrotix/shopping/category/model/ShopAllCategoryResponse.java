package com.obrotix.shopping.category.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.shopping.home.model.ShopCategory;

import java.util.ArrayList;

/**
 * Reply of GetAllCategory: the status/code/message envelope and every shop category.
 */
public class ShopAllCategoryResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<ShopCategory> data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ShopCategory> getData() {
        return data;
    }
}
