package com.obrotix.shopping.product_detail.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Reply of GetProductDetails: the status/code/message envelope and the product as a list, of which
 * the screen shows the first entry.
 */
public class ProductDetailResponse extends CommonResponseModel {

    @SerializedName("data")
    private ArrayList<ProductDetail> data;

    public ArrayList<ProductDetail> getData() {
        return data;
    }
}
