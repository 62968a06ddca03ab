package com.obrotix.shopping.wish_list.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Reply of AddWishLisht: the status/code/message envelope and the id of the new wish-list entry,
 * which a later removal sends back.
 */
public class AddWishItemResponse extends CommonResponseModel {

    @SerializedName("data")
    private WishData data;

    public WishData getData() {
        return data;
    }

    public static class WishData {

        @SerializedName("wishlist_id")
        private String wishlistId;

        public String getWishlistId() {
            return wishlistId;
        }
    }
}
