package com.obrotix.shopping.order_detail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one item of a shop order. Every value is a String as received. The checked flag
 * is the cancel popup's own selection; it is not part of the JSON.
 */
public class ShopOrderDetailItemList {

    @SerializedName("order_item_id")
    private String orderItemId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_image")
    private String itemImage;
    @SerializedName("item_qty")
    private String itemQty;
    @SerializedName("total_paid_price")
    private String totalPaidPrice;
    @SerializedName("status")
    private String status;
    private transient boolean checked;

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getItemQty() {
        return itemQty;
    }

    public String getTotalPaidPrice() {
        return totalPaidPrice;
    }

    public String getStatus() {
        return status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
