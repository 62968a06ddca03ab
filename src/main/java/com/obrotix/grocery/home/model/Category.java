package com.obrotix.grocery.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * One tile of the grocery home. The titles "GET PAY" and "GET NEW" are the wallet and prime tiles,
 * which carry no image of their own.
 */
public class Category {

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_title")
    private String categoryTitle;
    @SerializedName("category_image")
    private String categoryImage;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getCategoryImage() {
        return categoryImage;
    }
}
