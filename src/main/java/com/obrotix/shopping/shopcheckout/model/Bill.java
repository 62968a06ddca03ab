package com.obrotix.shopping.shopcheckout.model;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the checkout bill, e.g. a sub total or the delivery charge. The last line of the
 * list is the amount payable.
 */
public class Bill {

    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
