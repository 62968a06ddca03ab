/*
 * Carries one product entry of a shop product list as Gson reads it from JSON. Each field is
 * filled from the key named in its annotation, or from the field's own name where no key is given.
 * Every value is kept as a String, including prices, quantities, the rating and the stock flag, so
 * code doing arithmetic or comparisons has to parse it and handle null or non-numeric text itself.
 * The accessors only read and write the fields, with no checks or conversion.
 */
package com.obrotix.shopping.product_list.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopProductModel {

    /**
     * Filled from the JSON key avg_rating; like every field here it stays null when the key is
     * missing from the reply.
     */
    @SerializedName("avg_rating")
    private String avgRating;
    @SerializedName("cart_qty")
    private String cartQty;
    /**
     * Kept as the raw text of is_stock, not a boolean, so any test on it must compare strings.
     */
    @SerializedName("is_stock")
    private String isStock;
    @SerializedName("item_color")
    private String itemColor;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_image")
    private String itemImage;
    @SerializedName("item_title")
    private String itemTitle;
    @Expose
    private String mrp;
    @SerializedName("price_id")
    private String priceId;
    @SerializedName("prime_price")
    private String primePrice;
    /**
     * Read from the key qty by field name, separately from cartQty, which comes from cart_qty.
     */
    @Expose
    private String qty;
    @SerializedName("selling_price")
    private String sellingPrice;
    @SerializedName("vendor_id")
    private String vendorId;
    @SerializedName("wishlist_id")
    private String wishlistId;

    public String getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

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

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getItemColor() {
        return itemColor;
    }

    public void setItemColor(String itemColor) {
        this.itemColor = itemColor;
    }

    public String getPrimePrice() {
        return primePrice;
    }

    public void setPrimePrice(String primePrice) {
        this.primePrice = primePrice;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getWishlistId() {
        return wishlistId;
    }

    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
    }
}
