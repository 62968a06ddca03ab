package com.obrotix.shopping.shop_common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetCartProductCount: status and message, and the number of rows in the shop cart under
 * data.count.
 */
public class ShopCartCountResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private CountData data;

    public String getStatus() {
        return status;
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
