/*
 * A Gson model of one checkout line as the server sends it. Each field is read from the JSON key
 * in its SerializedName; qty and unit are read from keys equal to their own names. Every value is
 * a string, including quantities and prices, and the getters and setters only store and return
 * them.
 */
package com.obrotix.grocery.checkout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckoutItemList {

    /**
     * CheckOutAdapter prints this after " X " in the weight line.
     */
    @SerializedName("cart_qty")
    private String cartQty;
    @SerializedName("is_stock")
    private String isStock;
    @SerializedName("item_image")
    private String itemImage;
    @SerializedName("item_title")
    private String itemTitle;
    /**
     * CheckOutAdapter writes this to the row's subtotal view as is, with no formatting.
     */
    @SerializedName("paid_price")
    private String paidPrice;
    @Expose
    private String qty;
    @SerializedName("total_mrp")
    private String totalMrp;
    @Expose
    private String unit;
    @SerializedName("unit_id")
    private String unitId;

    public String getCartQty() {
        return cartQty;
    }

    public void setCartQty(String cartQty) {
        this.cartQty = cartQty;
    }

    public String getIsStock() {
        return isStock;
    }

    public void setIsStock(String isStock) {
        this.isStock = isStock;
    }

    /**
     * CheckOutAdapter loads this URL with Glide and passes it on when the picture is tapped.
     */
    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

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

    public String getTotalMrp() {
        return totalMrp;
    }

    public void setTotalMrp(String totalMrp) {
        this.totalMrp = totalMrp;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

}
