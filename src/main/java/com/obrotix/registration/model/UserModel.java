/*
 * Gson model of the user that LoginVerify returns, read through its getters by the rest of the
 * app. ShopPaymentManager, for one, takes getAccessToken() from the stored user before every order
 * call. Every value is kept as the String received.
 */
package com.obrotix.registration.model;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user as LoginVerify returns it. AppSession keeps it as JSON, so the access token
 * survives a restart. is_membership is "1" for a prime member.
 */
public class UserModel {

    /**
     * userId, phone, isMembership and accessToken have no setter, so they change only when a fresh
     * copy is parsed from JSON. Name, email and picture can also be set in place.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("is_membership")
    private String isMembership;
    @SerializedName("access_token")
    private String accessToken;

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getIsMembership() {
        return isMembership;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
