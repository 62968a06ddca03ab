/*
 * Gson fills the data block and its three fields by their SerializedName keys; the getters hand
 * them back with no conversion, so callers parse the rate strings themselves.
 */
package com.obrotix.wallet.send_money_to_bank.add_edit_account.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Gson model of GET BankTransferDetail: the common envelope, the charge rates (percent, as
 * strings) and the saved beneficiaries.
 */
public class BankTransferDetailResponse extends CommonResponseModel {

    @SerializedName("data")
    private BankTransferDetailData data;

    public BankTransferDetailData getData() {
        return data;
    }

    public static class BankTransferDetailData {
        @SerializedName("gst_charge")
        private String gstCharge;
        @SerializedName("txn_charge")
        private String txnCharge;
        @SerializedName("bank_accounts")
        private ArrayList<BankAccountModel> bankAccounts;

        public String getGstCharge() {
            return gstCharge;
        }

        public String getTxnCharge() {
            return txnCharge;
        }

        /**
         * A reply without bank_accounts leaves this null rather than an empty list, so check it
         * before iterating.
         */
        public ArrayList<BankAccountModel> getBankAccounts() {
            return bankAccounts;
        }
    }
}
