package com.obrotix.grocery.categorieDetail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetCartCount: the status/code/message envelope and the badge count.
 */
public class CartCountResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private CartCountData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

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
