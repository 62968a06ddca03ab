package com.obrotix.profile.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of UpdateProfile: the name and email the user typed on the profile screen.
 */
public class UpdateProfileParameter {

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("email")
    private String email;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
