package com.obrotix.grocery.categorieDetail.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Reply of GetItem: the status/code/message envelope and the subcategory's items.
 */
public class ItemResponse extends CommonResponseModel {

    @SerializedName("data")
    private ArrayList<ItemList> data;

    public ArrayList<ItemList> getData() {
        return data;
    }
}
