/*
 * Gson fills the six String fields by their SerializedName keys and the getters return them
 * unchanged. With no setters or conversion the object stays as parsed, and any key missing from
 * the reply stays null.
 */
package com.obrotix.wallet.send_money_to_bank.transaction_history.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one bank transfer in the history list. The amount stays a String and is shown
 * exactly as received.
 */
public class TransactionHistoryModel {

    /**
     * This key also names the transfer in TransferStatusParam and in DMTDetailResponse's data.
     */
    @SerializedName("reference_number")
    private String referenceNumber;
    @SerializedName("txn_time")
    private String txnTime;
    @SerializedName("settled_amount")
    private String settledAmount;
    @SerializedName("payment_type")
    private String paymentType;
    /**
     * Beneficiary name and account holder arrive as separate keys, and either may be absent.
     */
    @SerializedName("transfer_beneficiary_name")
    private String transferBeneficiaryName;
    @SerializedName("transfer_account_holder")
    private String transferAccountHolder;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getTransferBeneficiaryName() {
        return transferBeneficiaryName;
    }

    public String getTransferAccountHolder() {
        return transferAccountHolder;
    }
}
