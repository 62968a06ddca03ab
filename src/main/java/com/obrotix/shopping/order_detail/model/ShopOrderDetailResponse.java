/*
 * Gson model of one shop order's detail; screens read it through getters, and nothing here parses,
 * checks or computes. Amounts stay Strings as received, items come as ShopOrderDetailItemList rows
 * and the address reuses the DeliveryAddressList model.
 */
package com.obrotix.shopping.order_detail.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.choose_delevery_address.model.DeliveryAddressList;

import java.util.ArrayList;

/**
 * Reply of ProductOrderDetail: the status/code/message envelope and, under data, one order with
 * its items, amounts, payment type and the single address it is delivered to.
 */
public class ShopOrderDetailResponse extends CommonResponseModel {

    @SerializedName("data")
    private OrderDetailData data;

    public OrderDetailData getData() {
        return data;
    }

    /**
     * Static nested, so it can be used without an instance of the outer reply. Any key absent from
     * the JSON leaves its field null, the item list included.
     */
    public static class OrderDetailData {

        @SerializedName("order_id")
        private String orderId;
        @SerializedName("status")
        private String status;
        @SerializedName("delivered_time")
        private String deliveredTime;
        @SerializedName("payment_type")
        private String paymentType;
        /**
         * paidPrice, deliveryCharge and totalPaidPrice are separate strings from the server; no
         * sum is worked out here, so a screen shows each one as sent.
         */
        @SerializedName("paid_price")
        private String paidPrice;
        @SerializedName("delivery_charge")
        private String deliveryCharge;
        @SerializedName("total_paid_price")
        private String totalPaidPrice;
        /**
         * One object under delivery_address, not an array.
         */
        @SerializedName("delivery_address")
        private DeliveryAddressList deliveryAddress;
        @SerializedName("item")
        private ArrayList<ShopOrderDetailItemList> item;

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }

        public String getDeliveredTime() {
            return deliveredTime;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getPaidPrice() {
            return paidPrice;
        }

        public String getDeliveryCharge() {
            return deliveryCharge;
        }

        public String getTotalPaidPrice() {
            return totalPaidPrice;
        }

        public DeliveryAddressList getDeliveryAddress() {
            return deliveryAddress;
        }

        public ArrayList<ShopOrderDetailItemList> getItem() {
            return item;
        }
    }
}
