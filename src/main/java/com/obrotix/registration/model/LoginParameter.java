package com.obrotix.registration.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login request body: the mobile number the OTP is sent to.
 */
public class LoginParameter {

    @SerializedName("phone")
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
