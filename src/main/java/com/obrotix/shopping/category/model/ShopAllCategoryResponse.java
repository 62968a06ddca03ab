package com.obrotix.shopping.category.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.shopping.home.model.ShopCategory;

import java.util.ArrayList;

/**
 * Reply of GetAllCategory: the status/code/message envelope and every shop category.
 */
public class ShopAllCategoryResponse extends CommonResponseModel {

    @SerializedName("data")
    private ArrayList<ShopCategory> data;

    public ArrayList<ShopCategory> getData() {
        return data;
    }
}
