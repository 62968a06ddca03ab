package com.obrotix.grocery.categorieDetail.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a category tab. Its subcategories use the same shape (with no subcategory list of
 * their own); a subcategory's id is what its item page asks GetItem for.
 */
public class CategoryList {

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_title")
    private String categoryTitle;
    @SerializedName("subcategory")
    private ArrayList<CategoryList> subcategory;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public ArrayList<CategoryList> getSubcategory() {
        return subcategory;
    }
}
