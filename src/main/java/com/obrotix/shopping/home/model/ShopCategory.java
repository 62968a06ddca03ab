/*
 * Gson model holding a category's id, title and image as Strings, with a getter and setter for
 * each. An instance can come from GetAllCategory or ProductHome JSON, or be filled in by hand.
 */
package com.obrotix.shopping.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one shop category. The home screen also builds one locally for its "More" entry.
 */
public class ShopCategory {

    /**
     * On an instance built by hand, categoryId stays null until setCategoryId is called.
     */
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_title")
    private String categoryTitle;
    @SerializedName("category_image")
    private String categoryImage;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }
}
