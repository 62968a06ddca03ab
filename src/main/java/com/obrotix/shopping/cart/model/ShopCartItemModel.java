/*
 * Holds one cart row as Gson maps it from JSON: item identity, image, title, prices, quantities,
 * stock flag, vendor, colour, size and rating. Every field is a String, so numbers and flags
 * arrive exactly as the server wrote them and are neither parsed nor checked here. A row is read
 * in full by Gson, and its getters are then used by whatever shows or edits the cart. Keys missing
 * from the JSON leave their fields null.
 */
package com.obrotix.shopping.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopCartItemModel {

    /**
     * Kept apart from qty below; both come from separate keys, and the class never relates the
     * two.
     */
    @SerializedName("cart_qty")
    private String cartQty;
    /**
     * The stock flag is text, so a caller must compare it against the server's values instead of
     * treating it as a boolean.
     */
    @SerializedName("is_stock")
    private String isStock;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_image")
    private String itemImage;
    @SerializedName("item_title")
    private String itemTitle;
    /**
     * Price fields stay strings; converting them to a numeric type, and handling any bad input, is
     * left to the caller.
     */
    @SerializedName("paid_price")
    private String paidPrice;
    @SerializedName("price_id")
    private String priceId;
    @Expose
    private String qty;
    @SerializedName("total_mrp")
    private String totalMrp;
    @Expose
    private String unit;
    @SerializedName("vendor_id")
    private String vendorId;
    /**
     * Colour comes in two fields from two keys, itemColor and colorName, and each is stored as
     * sent.
     */
    @SerializedName("item_color")
    private String itemColor;
    @SerializedName("color_name")
    private String colorName;
    @SerializedName("item_size")
    private String itemSize;
    @SerializedName("avg_rating")
    private String avgRating;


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

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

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

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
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

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getItemColor() {
        return itemColor;
    }

    public void setItemColor(String itemColor) {
        this.itemColor = itemColor;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getItemSize() {
        return itemSize;
    }

    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    public String getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }
}
