package com.obrotix.grocery.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.choose_delevery_address.model.DeliveryAddressList;

import java.util.ArrayList;

/**
 * Reply of CheckOut: the status/code/message envelope and the checkout summary.
 */
public class CheckOutResponse extends CommonResponseModel {

    @SerializedName("data")
    private CheckOutData data;

    public CheckOutData getData() {
        return data;
    }

    /**
     * The cart lines, the bill rows (last one = payable total) and the delivery address, of which
     * only the first entry (the default address) is used. An empty list means no address yet.
     */
    public static class CheckOutData {

        @Expose
        private ArrayList<CheckoutItemList> item;
        @Expose
        private ArrayList<Bill> bill;
        @SerializedName("delivery_address")
        private ArrayList<DeliveryAddressList> deliveryAddress;

        public ArrayList<CheckoutItemList> getItem() {
            return item;
        }

        public ArrayList<Bill> getBill() {
            return bill;
        }

        public ArrayList<DeliveryAddressList> getDeliveryAddress() {
            return deliveryAddress;
        }
    }
}
