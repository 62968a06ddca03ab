package com.obrotix.grocery.home.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.base.banner.Banner;

import java.util.ArrayList;

/**
 * The data part of the Home reply. Either list may be missing, which leaves it null.
 */
public class HomeData {

    @SerializedName("banner")
    private ArrayList<Banner> banner;
    @SerializedName("category")
    private ArrayList<Category> category;

    public ArrayList<Banner> getBanner() {
        return banner;
    }

    public ArrayList<Category> getCategory() {
        return category;
    }
}
