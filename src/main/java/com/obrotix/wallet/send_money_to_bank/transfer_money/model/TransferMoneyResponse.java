package com.obrotix.wallet.send_money_to_bank.transfer_money.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Gson model of POST WalletToBankTransfer: the common envelope and data.reference_number, a
 * String because it is passed on as the Intent extra "ID" and read back with getStringExtra.
 */
public class TransferMoneyResponse extends CommonResponseModel {

    @SerializedName("data")
    private TransferMoneyData data;

    public TransferMoneyData getData() {
        return data;
    }

    public static class TransferMoneyData {
        @SerializedName("reference_number")
        private String referenceNumber;

        public String getReferenceNumber() {
            return referenceNumber;
        }
    }
}
