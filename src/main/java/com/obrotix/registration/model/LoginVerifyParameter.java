package com.obrotix.registration.model;

import com.google.gson.annotations.SerializedName;

/**
 * LoginVerify request body: the mobile number and the OTP sent to it.
 */
public class LoginVerifyParameter {

    @SerializedName("phone")
    private String phone;
    @SerializedName("otp")
    private String otp;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
