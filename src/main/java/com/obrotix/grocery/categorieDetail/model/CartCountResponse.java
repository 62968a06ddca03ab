package com.obrotix.grocery.categorieDetail.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Reply of GetCartCount: the status/code/message envelope and the badge count.
 */
public class CartCountResponse extends CommonResponseModel {

    @SerializedName("data")
    private CartCountData data;

    public CartCountData getData() {
        return data;
    }

    /**
     * The count is a String shown as is; null or "" hides the badge.
     */
    public static class CartCountData {

        @SerializedName("count")
        private String count;

        public String getCount() {
            return count;
        }
    }
}
