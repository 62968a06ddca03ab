package com.obrotix.grocery.search;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.grocery.categorieDetail.model.ItemList;

import java.util.ArrayList;

/**
 * Reply of GetSearchItem: the status/code/message envelope and the matching items, in the same
 * shape as GetItem's.
 */
public class GrocerySearchResponse extends CommonResponseModel {

    @SerializedName("data")
    private ArrayList<ItemList> data;

    public ArrayList<ItemList> getData() {
        return data;
    }
}
