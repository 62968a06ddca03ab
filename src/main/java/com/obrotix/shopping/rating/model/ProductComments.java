package com.obrotix.shopping.rating.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one product review, as listed by GetProductComments and inside a product's detail.
 */
public class ProductComments {

    @SerializedName("name")
    private String name;
    @SerializedName("comments")
    private String comments;
    @SerializedName("rating")
    private String rating;
    @SerializedName("created_at")
    private String createdAt;

    public String getName() {
        return name;
    }

    public String getComments() {
        return comments;
    }

    public String getRating() {
        return rating;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
