package com.obrotix.shopping.wish_list.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Reply of GetWishLisht: the status/code/message envelope and the wish-list rows.
 */
public class WishListResponse extends CommonResponseModel {

    @SerializedName("data")
    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }

    /**
     * One wish-list row: the entry id, the product and price variant, and its prices. All values
     * are Strings as received; avg_rating is parsed as a float by the list.
     */
    public static class Datum {

        @SerializedName("wishlist_id")
        private String wishlistId;
        @SerializedName("item_id")
        private String itemId;
        @SerializedName("price_id")
        private String priceId;
        @SerializedName("item_title")
        private String itemTitle;
        @SerializedName("item_image")
        private String itemImage;
        @SerializedName("selling_price")
        private String sellingPrice;
        @SerializedName("mrp")
        private String mrp;
        @SerializedName("avg_rating")
        private String avgRating;
        @SerializedName("cart_qty")
        private String cartQty;

        public String getWishlistId() {
            return wishlistId;
        }

        public String getItemId() {
            return itemId;
        }

        public String getPriceId() {
            return priceId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getItemImage() {
            return itemImage;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getMrp() {
            return mrp;
        }

        public String getAvgRating() {
            return avgRating;
        }

        public String getCartQty() {
            return cartQty;
        }

        public void setCartQty(String cartQty) {
            this.cartQty = cartQty;
        }
    }
}
