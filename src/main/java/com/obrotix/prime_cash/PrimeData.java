/*
 * Holds a membership flag and a prime amount that Gson parses from the JSON keys is_membership and
 * prime_amount, both kept as strings and exposed through plain getters and setters.
 */
package com.obrotix.prime_cash;

import com.google.gson.annotations.SerializedName;

public class PrimeData {

    @SerializedName("is_membership")
    private String isMembership;
    @SerializedName("prime_amount")
    private String primeAmount;

    public String getIsMembership() {
        return isMembership;
    }

    public void setIsMembership(String isMembership) {
        this.isMembership = isMembership;
    }

    public String getPrimeAmount() {
        return primeAmount;
    }

    public void setPrimeAmount(String primeAmount) {
        this.primeAmount = primeAmount;
    }
}
