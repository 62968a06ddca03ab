package com.obrotix.wallet.send_money_to_bank.transaction_history.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of GET BankTransferHistory: the common envelope and the list of transfers in data.
 */
public class TransactionHistoryResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<TransactionHistoryModel> data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<TransactionHistoryModel> getData() {
        return data;
    }
}
