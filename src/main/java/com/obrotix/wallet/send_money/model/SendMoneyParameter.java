/*
 * Request body for the money transfer. Gson writes the recipient id and the amount under the keys
 * to_user_id and amount, both as strings.
 */
package com.obrotix.wallet.send_money.model;

import com.google.gson.annotations.SerializedName;

public class SendMoneyParameter {

    @SerializedName("to_user_id")
    private String mToUserId;
    /**
     * The amount is held as text, so no numeric check or formatting happens in this class.
     */
    @SerializedName("amount")
    private String mAmount;

    public String getAmount() {
        return this.mAmount;
    }

    public void setAmount(String amount) {
        this.mAmount = amount;
    }

    public String getToUserId() {
        return this.mToUserId;
    }

    public void setToUserId(String toUserId) {
        this.mToUserId = toUserId;
    }

}
