package com.obrotix.prime_cash;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

/**
 * Reply of GetPrime: the status/code/message envelope and the user's prime data.
 */
public class PrimeResponse extends CommonResponseModel {

    @SerializedName("data")
    private PrimeData data;

    public PrimeData getData() {
        return data;
    }
}
