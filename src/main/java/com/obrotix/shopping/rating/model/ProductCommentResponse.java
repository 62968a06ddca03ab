package com.obrotix.shopping.rating.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Reply of GetProductComments: the status/code/message envelope and the product's reviews.
 */
public class ProductCommentResponse extends CommonResponseModel {

    @SerializedName("data")
    private ArrayList<ProductComments> data;

    public ArrayList<ProductComments> getData() {
        return data;
    }
}
