package com.obrotix.wallet.add_money.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Gson model of POST AddMoney: the common envelope and the payment page to open. data.redirect is
 * the gateway URL and data.parameter the form fields to post to it, each as a string. The data
 * travels to the web page screen in an Intent, so it is Serializable.
 */
public class AddMoneyResponse extends CommonResponseModel {

    @SerializedName("data")
    private AddMoneyData data;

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
