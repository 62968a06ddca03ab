package com.obrotix.grocery.order_detail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one line of an order. Every value is a String. checked is only the state of the
 * line's box in the cancel list: it is transient, so Gson never reads or writes it. item_id,
 * price_id, vendor_id and cart_qty (packs ordered) let a re-order put the line back in the cart.
 */
public class OrderDetailItemList {

    @SerializedName("order_item_id")
    private String orderItemId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_qty")
    private String itemQty;
    @SerializedName("total_paid_price")
    private String totalPaidPrice;
    @SerializedName("status")
    private String status;
    @SerializedName("item_image")
    private String itemImage;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("price_id")
    private String priceId;
    @SerializedName("vendor_id")
    private String vendorId;
    @SerializedName("cart_qty")
    private String cartQty;
    private transient boolean checked;

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getItemName() {
        return itemName;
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

    public String getItemImage() {
        return itemImage;
    }

    public String getItemId() {
        return itemId;
    }

    public String getPriceId() {
        return priceId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getCartQty() {
        return cartQty;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
