package com.obrotix.grocery.order_detail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for CancelOrder: the whole order and the user's reason.
 */
public class CancelOrderParameter {

    @SerializedName("order_id")
    private String orderId;
    @SerializedName("reason")
    private String reason;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
