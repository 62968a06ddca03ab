package com.obrotix.registration.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * LoginVerify reply. On success data holds the user with a new access token.
 */
public class LoginVerifyResponse extends CommonResponseModel {

    @SerializedName("data")
    private UserModel data;

    public UserModel getData() {
        return data;
    }
}
