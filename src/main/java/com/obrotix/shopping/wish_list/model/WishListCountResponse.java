package com.obrotix.shopping.wish_list.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Reply of GetWishLishtCount: the status/code/message envelope and the number of wish-list entries
 * under data.count.
 */
public class WishListCountResponse extends CommonResponseModel {

    @SerializedName("data")
    private CountData data;

    public CountData getData() {
        return data;
    }

    public static class CountData {

        /**
         * Read as an int by the badges; a missing key leaves 0.
         */
        @SerializedName("count")
        private int count;

        public int getCount() {
            return count;
        }
    }
}
