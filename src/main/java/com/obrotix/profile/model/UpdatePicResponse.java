package com.obrotix.profile.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.registration.model.UserModel;

/**
 * Reply of UpdateProfilePic: the status/code/message envelope and the user as the server now
 * holds it, whose profile_pic is the URL of the uploaded picture.
 */
public class UpdatePicResponse extends CommonResponseModel {

    @SerializedName("data")
    private UserModel data;

    public UserModel getData() {
        return data;
    }
}
