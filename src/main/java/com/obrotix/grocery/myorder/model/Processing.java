package com.obrotix.grocery.myorder.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of an order still in progress (the Current Order tab). It is Serializable because
 * the list goes into the fragment's argument Bundle. Every value is a String.
 */
public class Processing implements Serializable {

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
