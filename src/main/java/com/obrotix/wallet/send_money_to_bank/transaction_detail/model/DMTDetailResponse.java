/*
 * Gson model of one bank transfer's status reply: the common envelope plus a nested data block
 * filled by the SerializedName keys. All ten data fields are Strings kept exactly as the server
 * sent them, so amounts, charges and times must be parsed by any caller that computes or formats
 * with them. A key absent from the reply leaves its getter returning null; nothing here sets or
 * converts a value.
 */
package com.obrotix.wallet.send_money_to_bank.transaction_detail.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Gson model of POST BankTransferStatus: the common envelope and one transfer. data.status is the
 * transfer state (COMPLETED, PENDING or FAILED), not the envelope status.
 */
public class DMTDetailResponse extends CommonResponseModel {

    @SerializedName("data")
    private DMTDetailData data;

    /**
     * Null when the reply carries no data object, so check it before reading any field.
     */
    public DMTDetailData getData() {
        return data;
    }

    public static class DMTDetailData {
        @SerializedName("status")
        private String status;
        /**
         * The same key name is written by TransferStatusParam and read in each
         * TransactionHistoryModel row.
         */
        @SerializedName("reference_number")
        private String referenceNumber;
        @SerializedName("txn_time")
        private String txnTime;
        @SerializedName("txn_id")
        private String txnId;
        @SerializedName("settled_amount")
        private String settledAmount;
        @SerializedName("payment_type")
        private String paymentType;
        @SerializedName("txn_charge")
        private String txnCharge;
        /**
         * The UPI and account-number details are separate keys; the getter for one the reply left
         * out returns null.
         */
        @SerializedName("transfer_upi_id")
        private String transferUpiId;
        @SerializedName("transfer_account_number")
        private String transferAccountNumber;
        @SerializedName("transfer_beneficiary_name")
        private String transferBeneficiaryName;

        public String getStatus() {
            return status;
        }

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public String getTxnTime() {
            return txnTime;
        }

        public String getTxnId() {
            return txnId;
        }

        public String getSettledAmount() {
            return settledAmount;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getTxnCharge() {
            return txnCharge;
        }

        public String getTransferUpiId() {
            return transferUpiId;
        }

        public String getTransferAccountNumber() {
            return transferAccountNumber;
        }

        public String getTransferBeneficiaryName() {
            return transferBeneficiaryName;
        }
    }
}
