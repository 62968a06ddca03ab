package com.obrotix.shopping.product_list.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Reply of GetProduct, GetAllProduct and GetSearchProduct: the status/code/message envelope and
 * the product rows.
 */
public class ShopProductListResponse extends CommonResponseModel {

    @SerializedName("data")
    private ArrayList<ShopProductModel> data;

    public ArrayList<ShopProductModel> getData() {
        return data;
    }
}
