package com.obrotix.grocery.categorieDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one pack size of an item (one spinner entry, "qty unit_title"). Every value is a
 * String; cart_qty must parse as an int and is_stock "1" means in stock. cart_qty is also updated
 * locally when the user changes the quantity.
 */
public class ItemDetail {

    @Expose
    private String qty;
    @SerializedName("unit_title")
    private String unitTitle;
    @SerializedName("item_image")
    private String itemImage;
    @SerializedName("selling_price")
    private String sellingPrice;
    @Expose
    private String mrp;
    @SerializedName("prime_price")
    private String primePrice;
    @SerializedName("cart_qty")
    private String cartQty;
    @SerializedName("is_stock")
    private String isStock;
    @SerializedName("price_id")
    private String priceId;

    public String getQty() {
        return qty;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrimePrice() {
        return primePrice;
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

    public String getPriceId() {
        return priceId;
    }
}
