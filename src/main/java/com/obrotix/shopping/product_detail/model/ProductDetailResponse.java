package com.obrotix.shopping.product_detail.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetProductDetails: the status/code/message envelope and the product as a list, of which
 * the screen shows the first entry.
 */
public class ProductDetailResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<ProductDetail> data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ProductDetail> getData() {
        return data;
    }
}
