/*
 * Gathers the variant entries of one size: the size's two labels and a list of Color objects, each
 * holding one variant's price id, prices, cart quantity, stock, texts and images, filled in
 * through setters. Equality and hashing look only at itemSize, so sizename and the colours play no
 * part when a set or map compares two items.
 */
package com.obrotix.shopping.product_detail.model;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One size button on the detail screen and the colours offered in it, built locally from
 * ProductDetail.ItemSize entries (not parsed from JSON). Two items are equal when their sizes match
 * ignoring case, the same rule the screen uses to group colours under a size, so a HashSet keeps
 * one item per size.
 */
public class SizeColorItem {

    private String sizename;
    private String itemSize;
    /**
     * Starts empty rather than null, so colours can be added at once through getColorList();
     * calling setColorList(null) would undo that.
     */
    private ArrayList<Color> colorList = new ArrayList<>();

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getItemSize() {
        return itemSize;
    }

    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    public ArrayList<Color> getColorList() {
        return colorList;
    }

    /**
     * Stores the passed list reference as it is, without copying it.
     */
    public void setColorList(ArrayList<Color> colorList) {
        this.colorList = colorList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SizeColorItem)) {
            return false;
        }
        // A null itemSize matches only another null: "XL" and "xl" are equal, null equals null,
        // and null never equals "XL". Because sizename is ignored, a HashSet keeps the first item
        // added for a size and drops later ones.
        String other = ((SizeColorItem) o).itemSize;
        return itemSize == null ? other == null : itemSize.equalsIgnoreCase(other);
    }

    @Override
    public int hashCode() {
        // Lower-cases with Locale.ROOT so the hash does not depend on the device language, and
        // items that equalsIgnoreCase treats as equal, such as "XL" and "xl", hash alike. Changing
        // itemSize while an item sits in a HashSet leaves it stored under its old hash, where
        // lookups no longer find it.
        return itemSize == null ? 0 : itemSize.toLowerCase(Locale.ROOT).hashCode();
    }

    /**
     * One colour of this size: the price variant chosen when its button is tapped.
     */
    public class Color {

        /**
         * An inner, not static, class: each Color is created from a SizeColorItem, as in item.new
         * Color(), and keeps a reference to it.
         */
        private String colorName;
        private String itemColor;
        private String priceId;
        private String cartQty;
        private String mrp;
        private String sellingPrice;
        private String quickOverview;
        private String descriptions;
        private String availability;
        private String isStock;
        /**
         * Has no default, unlike colorList, so it stays null until setColorImages is called.
         */
        private ArrayList<ColorImage> colorImages;

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getItemColor() {
            return itemColor;
        }

        public void setItemColor(String itemColor) {
            this.itemColor = itemColor;
        }

        public String getPriceId() {
            return priceId;
        }

        public void setPriceId(String priceId) {
            this.priceId = priceId;
        }

        public String getCartQty() {
            return cartQty;
        }

        public void setCartQty(String cartQty) {
            this.cartQty = cartQty;
        }

        public String getMrp() {
            return mrp;
        }

        public void setMrp(String mrp) {
            this.mrp = mrp;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getQuickOverview() {
            return quickOverview;
        }

        public void setQuickOverview(String quickOverview) {
            this.quickOverview = quickOverview;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public String getAvailability() {
            return availability;
        }

        public void setAvailability(String availability) {
            this.availability = availability;
        }

        public String getIsStock() {
            return isStock;
        }

        public void setIsStock(String isStock) {
            this.isStock = isStock;
        }

        public ArrayList<ColorImage> getColorImages() {
            return colorImages;
        }

        public void setColorImages(ArrayList<ColorImage> colorImages) {
            this.colorImages = colorImages;
        }
    }
}
