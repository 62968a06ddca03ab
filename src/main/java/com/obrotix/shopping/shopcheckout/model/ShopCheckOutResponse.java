package com.obrotix.shopping.shopcheckout.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.choose_delevery_address.model.DeliveryAddressList;

import java.util.ArrayList;

/**
 * Reply of CheckOutProduct: the status/code/message envelope and, under data, the bill lines, the
 * cart items and the delivery addresses (the first one is used).
 */
public class ShopCheckOutResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private CheckOutData data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CheckOutData getData() {
        return data;
    }

    public static class CheckOutData {

        @SerializedName("bill")
        private ArrayList<Bill> bill;
        @SerializedName("item")
        private ArrayList<CheckoutItemList> item;
        @SerializedName("delivery_address")
        private ArrayList<DeliveryAddressList> deliveryAddress;

        public ArrayList<Bill> getBill() {
            return bill;
        }

        public ArrayList<CheckoutItemList> getItem() {
            return item;
        }

        public ArrayList<DeliveryAddressList> getDeliveryAddress() {
            return deliveryAddress;
        }
    }
}
