package com.obrotix.wallet.send_money_to_bank.transfer_money.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of POST WalletToBankTransfer: the common envelope and data.reference_number, a
 * String because it is passed on as the Intent extra "ID" and read back with getStringExtra.
 */
public class TransferMoneyResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private TransferMoneyData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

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
