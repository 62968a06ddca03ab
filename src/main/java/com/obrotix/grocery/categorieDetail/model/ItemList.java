/*
 * Gson model of one item row, filled from both item-list and search replies, whose pack sizes are
 * nested in detail.
 */
package com.obrotix.grocery.categorieDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of one item row (GetItem and GetSearchItem). detail holds its pack sizes.
 */
public class ItemList {

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("vendor_id")
    private String vendorId;
    @SerializedName("item_title")
    private String itemTitle;
    @SerializedName("item_image")
    private String itemImage;
    @Expose
    private ArrayList<ItemDetail> detail;

    public String getItemId() {
        return itemId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemImage() {
        return itemImage;
    }

    public ArrayList<ItemDetail> getDetail() {
        return detail;
    }
}
