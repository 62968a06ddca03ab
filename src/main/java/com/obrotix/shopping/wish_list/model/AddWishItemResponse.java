package com.obrotix.shopping.wish_list.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of AddWishLisht: the status/code/message envelope and the id of the new wish-list entry,
 * which a later removal sends back.
 */
public class AddWishItemResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private WishData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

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
