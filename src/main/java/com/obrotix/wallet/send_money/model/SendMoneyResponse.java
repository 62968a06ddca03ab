package com.obrotix.wallet.send_money.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of POST MoneyTrasnfer. Only the common envelope is read.
 */
public class SendMoneyResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
