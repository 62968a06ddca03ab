package com.obrotix.shopping.product_list.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetProduct, GetAllProduct and GetSearchProduct: the status/code/message envelope and
 * the product rows.
 */
public class ShopProductListResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<ShopProductModel> data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ShopProductModel> getData() {
        return data;
    }
}
