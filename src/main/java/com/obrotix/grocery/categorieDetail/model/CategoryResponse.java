package com.obrotix.grocery.categorieDetail.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetCategory: the status/code/message envelope and the category tabs.
 */
public class CategoryResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<CategoryList> data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CategoryList> getData() {
        return data;
    }
}
