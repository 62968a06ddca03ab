package com.obrotix.wallet.history.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of GET GetWalletHistory: the common envelope and the list of transactions in data.
 */
public class WalletHistoryResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<WalletHistoryModel> data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<WalletHistoryModel> getData() {
        return data;
    }
}
