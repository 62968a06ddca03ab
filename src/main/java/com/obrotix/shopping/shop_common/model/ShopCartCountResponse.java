package com.obrotix.shopping.shop_common.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Reply of GetCartProductCount: status and message, and the number of rows in the shop cart under
 * data.count.
 */
public class ShopCartCountResponse extends CommonResponseModel {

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
