package com.obrotix.wallet.add_money.model;

import com.google.gson.annotations.SerializedName;

/**
 * Add money request body. Gson writes the key amount, sent as a JSON string like the other
 * wallet amounts.
 */
public class AddMoneyParameter {

    @SerializedName("amount")
    private String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
