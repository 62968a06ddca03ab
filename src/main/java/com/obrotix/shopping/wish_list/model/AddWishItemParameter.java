package com.obrotix.shopping.wish_list.model;

/**
 * Body of AddWishLisht: the product and price variant to add. The field names are the JSON keys.
 */
public class AddWishItemParameter {

    private String item_id = "";
    private String price_id = "";

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }
}
