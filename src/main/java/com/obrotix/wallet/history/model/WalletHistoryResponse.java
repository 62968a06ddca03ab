package com.obrotix.wallet.history.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Gson model of GET GetWalletHistory: the common envelope and the list of transactions in data.
 */
public class WalletHistoryResponse extends CommonResponseModel {

    @SerializedName("data")
    private ArrayList<WalletHistoryModel> data;

    public ArrayList<WalletHistoryModel> getData() {
        return data;
    }
}
