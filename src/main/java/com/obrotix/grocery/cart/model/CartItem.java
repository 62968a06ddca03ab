package com.obrotix.grocery.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one cart line. Every value is a String. qty and unit describe the pack (e.g. "1"
 * "kg"), cart_qty how many packs are in the cart, and is_stock "0" marks the line out of stock.
 * The setters let checkout build lines for the out-of-stock dialog.
 */
public class CartItem {

    @SerializedName("item_title")
    private String itemTitle;
    @SerializedName("paid_price")
    private String paidPrice;
    @Expose
    private String qty;
    @Expose
    private String unit;
    @SerializedName("cart_qty")
    private String cartQty;
    /**
     * "" when there is nothing to strike through; never null.
     */
    @SerializedName("total_mrp")
    private String totalMrp;
    @SerializedName("item_image")
    private String itemImage;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("price_id")
    private String priceId;
    @SerializedName("vendor_id")
    private String vendorId;
    @SerializedName("is_stock")
    private String isStock;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getPaidPrice() {
        return paidPrice;
    }

    public void setPaidPrice(String paidPrice) {
        this.paidPrice = paidPrice;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCartQty() {
        return cartQty;
    }

    public void setCartQty(String cartQty) {
        this.cartQty = cartQty;
    }

    public String getTotalMrp() {
        return totalMrp;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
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

    public String getIsStock() {
        return isStock;
    }
}
