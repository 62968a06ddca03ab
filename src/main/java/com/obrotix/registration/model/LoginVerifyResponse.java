package com.obrotix.registration.model;

import com.google.gson.annotations.SerializedName;

/**
 * LoginVerify reply. On success data holds the user with a new access token.
 */
public class LoginVerifyResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private UserModel data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserModel getData() {
        return data;
    }
}
