package com.obrotix.wallet.send_money_to_bank.transaction_detail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Transfer status request body. Gson writes the key reference_number.
 */
public class TransferStatusParam {

    @SerializedName("reference_number")
    private String referenceNumber;

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
