package com.obrotix.shopping.wish_list.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetWishLishtCount: the status/code/message envelope and the number of wish-list entries
 * under data.count.
 */
public class WishListCountResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private CountData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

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
