package com.obrotix.grocery.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Reply of GetCartItem: the status/code/message envelope and the cart with its totals.
 */
public class CartResponse extends CommonResponseModel {

    @SerializedName("data")
    private CartData data;

    public CartData getData() {
        return data;
    }

    /**
     * The cart lines and the amounts shown under them (Strings, shown as received).
     */
    public static class CartData {

        @Expose
        private ArrayList<CartItem> cart;
        @SerializedName("total_paid_price")
        private String totalPaidPrice;
        @SerializedName("total_save")
        private String totalSave;

        public ArrayList<CartItem> getCart() {
            return cart;
        }

        public String getTotalPaidPrice() {
            return totalPaidPrice;
        }

        public String getTotalSave() {
            return totalSave;
        }
    }
}
