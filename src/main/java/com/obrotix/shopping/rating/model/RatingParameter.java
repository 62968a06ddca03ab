package com.obrotix.shopping.rating.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of AddProductComments and GetProductComments. Fetching sets only item_id; Gson leaves the
 * unset fields out of the JSON.
 */
public class RatingParameter {

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("comments")
    private String comments;
    /**
     * The star value as text, e.g. "3.5".
     */
    @SerializedName("rating")
    private String rating;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
