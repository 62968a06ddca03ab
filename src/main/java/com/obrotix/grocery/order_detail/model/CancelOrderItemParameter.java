package com.obrotix.grocery.order_detail.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Request body for CancelOrderItem: the order and the ids of the chosen lines, written as a JSON
 * array of Strings.
 */
public class CancelOrderItemParameter {

    @SerializedName("order_id")
    private String orderId;
    @SerializedName("order_item_id")
    private ArrayList<String> orderItemId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(ArrayList<String> orderItemId) {
        this.orderItemId = orderItemId;
    }
}
