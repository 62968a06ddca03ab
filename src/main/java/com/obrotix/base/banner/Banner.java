package com.obrotix.base.banner;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one slider banner: the image to show and the category a tap opens.
 */
public class Banner {

    @SerializedName("banner_image")
    private String bannerImage;
    @SerializedName("banner_category_id")
    private String bannerCategoryId;
    @SerializedName("category_title")
    private String categoryTitle;

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBannerCategoryId() {
        return bannerCategoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }
}
