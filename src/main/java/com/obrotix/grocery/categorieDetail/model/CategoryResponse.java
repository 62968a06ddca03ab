package com.obrotix.grocery.categorieDetail.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Reply of GetCategory: the status/code/message envelope and the category tabs.
 */
public class CategoryResponse extends CommonResponseModel {

    @SerializedName("data")
    private ArrayList<CategoryList> data;

    public ArrayList<CategoryList> getData() {
        return data;
    }
}
