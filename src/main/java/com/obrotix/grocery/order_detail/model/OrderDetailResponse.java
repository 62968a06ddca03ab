/*
 * Gson model of the OrderDetail reply. The envelope fields come from CommonResponseModel. data
 * holds one order: its amounts, status, payment type and delivery address, plus its lines as
 * OrderDetailItemList objects, all ids and amounts kept as Strings.
 */
package com.obrotix.grocery.order_detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.choose_delevery_address.model.DeliveryAddressList;

import java.util.ArrayList;

/**
 * Reply of OrderDetail: the status/code/message envelope and one order with its lines.
 */
public class OrderDetailResponse extends CommonResponseModel {

    /**
     * Gson leaves this null when the reply has no data key, so callers must check it before
     * reading the order.
     */
    @SerializedName("data")
    private OrderDetailData data;

    public OrderDetailData getData() {
        return data;
    }

    /**
     * The order itself. Amounts are Strings shown after "₹ "; delivery_address is a single
     * address object with the same keys as a saved address.
     */
    public static class OrderDetailData {

        @Expose
        private ArrayList<OrderDetailItemList> item;
        @SerializedName("order_id")
        private String orderId;
        @SerializedName("delivered_time")
        private String deliveredTime;
        @SerializedName("status")
        private String status;
        @SerializedName("paid_price")
        private String paidPrice;
        /**
         * Kept as the text the server sent, like every amount here. A screen that needs to add or
         * compare amounts must parse them itself.
         */
        @SerializedName("delivery_charge")
        private String deliveryCharge;
        @SerializedName("total_paid_price")
        private String totalPaidPrice;
        @SerializedName("payment_type")
        private String paymentType;
        @SerializedName("delivery_address")
        private DeliveryAddressList deliveryAddress;

        public ArrayList<OrderDetailItemList> getItem() {
            return item;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getDeliveredTime() {
            return deliveredTime;
        }

        public String getStatus() {
            return status;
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

        public String getPaymentType() {
            return paymentType;
        }

        public DeliveryAddressList getDeliveryAddress() {
            return deliveryAddress;
        }
    }
}
