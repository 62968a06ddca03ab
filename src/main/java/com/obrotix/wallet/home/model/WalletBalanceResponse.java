package com.obrotix.wallet.home.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Gson model of GET GetWalletBalance: the common envelope and data.balance, kept as the String the
 * screens show after the rupee sign.
 */
public class WalletBalanceResponse extends CommonResponseModel {

    @SerializedName("data")
    private WalletBalanceData data;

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
