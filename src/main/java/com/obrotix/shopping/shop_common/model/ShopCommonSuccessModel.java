package com.obrotix.shopping.shop_common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the shop cart calls (add/update, delete one, clear): the status/code/message envelope
 * with no data.
 */
public class ShopCommonSuccessModel {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
