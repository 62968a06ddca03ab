package com.obrotix.wallet.send_money_to_bank.transfer_money.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wallet to bank transfer request body. It also travels from the beneficiary form to the transfer
 * screen as the Intent extra "PARAM", so it is Serializable. A UPI transfer fills upi_id; a bank
 * transfer fills ifsc_code and account_number. Gson leaves the null ones out.
 */
public class TransferMoneyModel implements Serializable {

    @SerializedName("upi_id")
    private String upiId;
    @SerializedName("ifsc_code")
    private String ifscCode;
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("beneficiary_name")
    private String beneficiaryName;
    /**
     * Amount is sent as a JSON string, not a number.
     */
    @SerializedName("amount")
    private String amount;

    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
