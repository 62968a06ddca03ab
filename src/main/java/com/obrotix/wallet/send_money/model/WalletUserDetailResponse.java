package com.obrotix.wallet.send_money.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.io.Serializable;

/**
 * Gson model of POST WalletUserDetail: the common envelope and the payee found by phone or QR
 * string. The payee travels to the pay step as the Intent extra "user_data", so it is
 * Serializable.
 */
public class WalletUserDetailResponse extends CommonResponseModel {

    @SerializedName("data")
    private WalletUserData data;

    public WalletUserData getData() {
        return data;
    }

    public static class WalletUserData implements Serializable {
        @SerializedName("user_id")
        private String userId;
        @SerializedName("full_name")
        private String fullName;
        @SerializedName("phone")
        private String phone;
        @SerializedName("profile_ic")
        private String profileIc;

        public String getUserId() {
            return userId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProfileIc() {
            return profileIc;
        }
    }
}
