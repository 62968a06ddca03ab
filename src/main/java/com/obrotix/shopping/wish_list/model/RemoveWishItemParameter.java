/*
 * Holds the wishlist id of an entry to remove, starting as an empty string.
 */
package com.obrotix.shopping.wish_list.model;

public class RemoveWishItemParameter {

    private String wishlist_id = "";

    public String getWishlist_id() {
        return wishlist_id;
    }

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }
}
