package com.obrotix.profile.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.registration.model.UserModel;

/**
 * Reply of UpdateProfilePic: the status/code/message envelope and the user as the server now
 * holds it, whose profile_pic is the URL of the uploaded picture.
 */
public class UpdatePicResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private UserModel data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserModel getData() {
        return data;
    }
}
