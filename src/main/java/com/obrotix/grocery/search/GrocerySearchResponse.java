package com.obrotix.grocery.search;

import com.google.gson.annotations.SerializedName;
import com.obrotix.grocery.categorieDetail.model.ItemList;

import java.util.ArrayList;

/**
 * Reply of GetSearchItem: the status/code/message envelope and the matching items, in the same
 * shape as GetItem's.
 */
public class GrocerySearchResponse {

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
