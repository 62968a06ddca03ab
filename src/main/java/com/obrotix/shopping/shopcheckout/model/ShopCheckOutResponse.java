package com.obrotix.shopping.shopcheckout.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.choose_delevery_address.model.DeliveryAddressList;

import java.util.ArrayList;

/**
 * Reply of CheckOutProduct: the status/code/message envelope and, under data, the bill lines, the
 * cart items and the delivery addresses (the first one is used).
 */
public class ShopCheckOutResponse extends CommonResponseModel {

    @SerializedName("data")
    private CheckOutData data;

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
