package com.obrotix.wallet.send_money.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of POST WalletUserDetail: the common envelope and the payee found by phone or QR
 * string. The payee travels to the pay step as the Intent extra "user_data", so it is
 * Serializable.
 */
public class WalletUserDetailResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private WalletUserData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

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
