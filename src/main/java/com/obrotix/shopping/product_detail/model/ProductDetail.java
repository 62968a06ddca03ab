/*
 * Holds one product's detail reply as Gson fills it: product-wide values, a gallery, the size and
 * colour variants, similar products and reviews. Gson sets the private fields by reflection from
 * the keys named in @SerializedName, so the getters only read back what was parsed, and a key
 * missing from the reply leaves its field null, lists included.
 */
package com.obrotix.shopping.product_detail.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.shopping.product_list.model.ShopProductModel;
import com.obrotix.shopping.rating.model.ProductComments;

import java.util.ArrayList;

/**
 * Gson model of one product on the detail screen. The product-level price, cart and stock values
 * apply when it has no real sizes; otherwise each entry of item_size carries its own. Every value
 * is a String as received.
 */
public class ProductDetail {

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_title")
    private String itemTitle;
    @SerializedName("item_image")
    private String itemImage;
    @SerializedName("avg_rating")
    private String avgRating;
    @SerializedName("wishlist_id")
    private String wishlistId;
    @SerializedName("price_id")
    private String priceId;
    /**
     * Kept as text, e.g. "2"; a caller needing a number must parse it itself, and Integer.parseInt
     * throws on a null or non-numeric value.
     */
    @SerializedName("cart_qty")
    private String cartQty;
    /**
     * Both prices come back exactly as sent, e.g. "499.00" for mrp and "399.00" for selling_price;
     * no relation between the two is enforced in this class.
     */
    @SerializedName("mrp")
    private String mrp;
    @SerializedName("selling_price")
    private String sellingPrice;
    @SerializedName("quick_overview")
    private String quickOverview;
    @SerializedName("descriptions")
    private String descriptions;
    @SerializedName("availability")
    private String availability;
    @SerializedName("is_stock")
    private String isStock;
    @SerializedName("multiple_image")
    private ArrayList<MultipleImage> multipleImage;
    /**
     * Null when the reply has no item_size key, so callers must check before looping; each entry
     * is one size and colour pair.
     */
    @SerializedName("item_size")
    private ArrayList<ItemSize> itemSize;
    @SerializedName("simlar_product")
    private ArrayList<ShopProductModel> simlarProduct;
    @SerializedName("comments")
    private ArrayList<ProductComments> comments;

    public String getItemId() {
        return itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getAvgRating() {
        return avgRating;
    }

    public String getWishlistId() {
        return wishlistId;
    }

    /**
     * Lets the wish-list id be replaced on a product that is already parsed, e.g. with the id
     * returned after an add; this is the only field in the class that has a setter.
     */
    public void setWishlistId(String wishlistId) {
        this.wishlistId = wishlistId;
    }

    public String getPriceId() {
        return priceId;
    }

    public String getCartQty() {
        return cartQty;
    }

    public String getMrp() {
        return mrp;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getQuickOverview() {
        return quickOverview;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getAvailability() {
        return availability;
    }

    public String getIsStock() {
        return isStock;
    }

    public ArrayList<MultipleImage> getMultipleImage() {
        return multipleImage;
    }

    /**
     * Returns the parsed list itself, not a copy, so a change made through it is seen by
     * everything holding this product.
     */
    public ArrayList<ItemSize> getItemSize() {
        return itemSize;
    }

    public ArrayList<ShopProductModel> getSimlarProduct() {
        return simlarProduct;
    }

    public ArrayList<ProductComments> getComments() {
        return comments;
    }

    /**
     * One extra gallery image of the product.
     */
    public static class MultipleImage {

        @SerializedName("multi_files")
        private String multiFiles;

        public String getMultiFiles() {
            return multiFiles;
        }
    }

    /**
     * One price variant: a size and colour pair with its own price id, prices, cart quantity,
     * stock, texts and colour images. Entries sharing a size are grouped by the screen.
     */
    public static class ItemSize {

        /**
         * The size is described by two keys, sizename and item_size; SizeColorItem compares sizes
         * by item_size alone, ignoring case.
         */
        @SerializedName("sizename")
        private String sizename;
        @SerializedName("item_size")
        private String itemSize;
        @SerializedName("item_color")
        private String itemColor;
        @SerializedName("color_name")
        private String colorName;
        @SerializedName("price_id")
        private String priceId;
        @SerializedName("cart_qty")
        private String cartQty;
        @SerializedName("mrp")
        private String mrp;
        @SerializedName("selling_price")
        private String sellingPrice;
        @SerializedName("quick_overview")
        private String quickOverview;
        @SerializedName("descriptions")
        private String descriptions;
        @SerializedName("availability")
        private String availability;
        @SerializedName("is_stock")
        private String isStock;
        /**
         * Null when the entry has no color_images key.
         */
        @SerializedName("color_images")
        private ArrayList<ColorImage> colorImages;

        public String getSizename() {
            return sizename;
        }

        public String getItemSize() {
            return itemSize;
        }

        public String getItemColor() {
            return itemColor;
        }

        public String getColorName() {
            return colorName;
        }

        public String getPriceId() {
            return priceId;
        }

        public String getCartQty() {
            return cartQty;
        }

        public String getMrp() {
            return mrp;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getQuickOverview() {
            return quickOverview;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public String getAvailability() {
            return availability;
        }

        public String getIsStock() {
            return isStock;
        }

        public ArrayList<ColorImage> getColorImages() {
            return colorImages;
        }
    }
}
