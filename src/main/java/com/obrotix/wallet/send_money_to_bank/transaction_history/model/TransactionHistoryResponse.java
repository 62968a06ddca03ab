package com.obrotix.wallet.send_money_to_bank.transaction_history.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Gson model of GET BankTransferHistory: the common envelope and the list of transfers in data.
 */
public class TransactionHistoryResponse extends CommonResponseModel {

    @SerializedName("data")
    private ArrayList<TransactionHistoryModel> data;

    public ArrayList<TransactionHistoryModel> getData() {
        return data;
    }
}
