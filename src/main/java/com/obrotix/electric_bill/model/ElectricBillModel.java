/*
 * Holds one bill's price text and status type as plain mutable strings; the adapter shows the
 * price and picks the row colour from the type.
 */
package com.obrotix.electric_bill.model;

public class ElectricBillModel {
   String Price;
    String Type;

    public ElectricBillModel(String Price, String Type) {
        this.Price = Price;
        this.Type = Type;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
