/*
 * Holds one cart reply as Gson maps it from JSON: the list of cart rows plus three order totals,
 * each kept as the raw JSON string under the snake_case key named in its annotation.
 */
package com.obrotix.shopping.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShopCartData {

    @Expose
    private ArrayList<ShopCartItemModel> cart;
    /**
     * Totals stay strings, so callers must parse them before any arithmetic.
     */
    @SerializedName("total_mrp")
    private String totalMrp;
    @SerializedName("total_paid_price")
    private String totalPaidPrice;
    @SerializedName("total_save")
    private String totalSave;

    public ArrayList<ShopCartItemModel> getCart() {
        return cart;
    }

    public void setCart(ArrayList<ShopCartItemModel> cart) {
        this.cart = cart;
    }

    public String getTotalMrp() {
        return totalMrp;
    }

    public void setTotalMrp(String totalMrp) {
        this.totalMrp = totalMrp;
    }

    public String getTotalPaidPrice() {
        return totalPaidPrice;
    }

    public void setTotalPaidPrice(String totalPaidPrice) {
        this.totalPaidPrice = totalPaidPrice;
    }

    public String getTotalSave() {
        return totalSave;
    }

    public void setTotalSave(String totalSave) {
        this.totalSave = totalSave;
    }

}
