package com.obrotix.shopping.my_shop_order.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one shop order that is still in progress (the Current Order tab). It is Serializable because lists of it go
 * into fragment arguments and the refresh broadcast. Every value is a String as received.
 */
public class ShopProcessing implements Serializable {

    @SerializedName("order_id")
    private String orderId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("delivered_time")
    private String deliveredTime;
    @SerializedName("item_count")
    private String itemCount;
    @SerializedName("status")
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getStatus() {
        return status;
    }
}
