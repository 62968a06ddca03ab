/*
 * Holds the item and price identifiers for a request that removes an item from the cart; Gson
 * reads and writes the two fields under the JSON keys item_id and price_id.
 */
package com.obrotix.grocery.cart.model;

import com.google.gson.annotations.SerializedName;

public class DeleteCartParameter {
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("price_id")
    private String price_id;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }
}
