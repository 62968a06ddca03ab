package com.obrotix.wallet.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of GET GetWalletBalance: the common envelope and data.balance, kept as the String the
 * screens show after the rupee sign.
 */
public class WalletBalanceResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private WalletBalanceData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public WalletBalanceData getData() {
        return data;
    }

    public static class WalletBalanceData {
        @SerializedName("balance")
        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
