package com.obrotix.API;

import com.google.gson.annotations.SerializedName;

/**
 * Reply envelope: the calls that return no data of their own answer with it, and every reply
 * with data extends it. code is boxed because the server may leave it out; 400 means a rejected
 * ACCESS-TOKEN.
 */
public class CommonResponseModel {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("code")
    private Integer code;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }
}
