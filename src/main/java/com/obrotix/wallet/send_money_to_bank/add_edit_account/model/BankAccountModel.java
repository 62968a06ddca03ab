package com.obrotix.wallet.send_money_to_bank.add_edit_account.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one saved beneficiary. A UPI beneficiary has upi_id; a bank one has ifsc_code and
 * account_number.
 */
public class BankAccountModel {

    @SerializedName("id")
    private String id;
    @SerializedName("upi_id")
    private String upiId;
    @SerializedName("ifsc_code")
    private String ifscCode;
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("beneficiary_name")
    private String beneficiaryName;

    public String getId() {
        return id;
    }

    public String getUpiId() {
        return upiId;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }
}
