package com.obrotix.shopping.order_detail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of ProductCancelOrder: the whole order to cancel and the reason given.
 */
public class ShopCancelOrderParameter {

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
