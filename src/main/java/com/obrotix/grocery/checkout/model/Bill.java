package com.obrotix.grocery.checkout.model;

import com.google.gson.annotations.Expose;

/**
 * Gson model of one bill row, a label and an amount (a String shown after "₹ "). The last row
 * holds the payable total.
 */
public class Bill {

    @Expose
    private String key;
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
