package com.obrotix.grocery.categorieDetail.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetItem: the status/code/message envelope and the subcategory's items.
 */
public class ItemResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<ItemList> data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ItemList> getData() {
        return data;
    }
}
