package com.obrotix.wallet.add_money.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Gson model of POST AddMoney: the common envelope and the payment page to open. data.redirect is
 * the gateway URL and data.parameter the form fields to post to it, each as a string. The data
 * travels to the web page screen in an Intent, so it is Serializable.
 */
public class AddMoneyResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private AddMoneyData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public AddMoneyData getData() {
        return data;
    }

    public static class AddMoneyData implements Serializable {
        @SerializedName("redirect")
        private String redirect;
        @SerializedName("parameter")
        private HashMap<String, String> parameter;

        public String getRedirect() {
            return redirect;
        }

        public HashMap<String, String> getParameter() {
            return parameter;
        }
    }
}
