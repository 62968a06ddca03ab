package com.obrotix.prime_cash;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetPrime: the status/code/message envelope and the user's prime data.
 */
public class PrimeResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private PrimeData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PrimeData getData() {
        return data;
    }
}
