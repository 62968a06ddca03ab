/*
 * Holds one color image record as Gson maps it from JSON, pairing an image id and a price id with
 * the color_images string, and @Expose keeps each field in play when Gson is set to honour only
 * exposed fields.
 */
package com.obrotix.shopping.product_detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorImage {

    @SerializedName("color_image_id")
    @Expose
    private String colorImageId;
    @SerializedName("price_id")
    @Expose
    private String priceId;
    @SerializedName("color_images")
    @Expose
    private String colorImages;

    public String getColorImageId() {
        return colorImageId;
    }

    public void setColorImageId(String colorImageId) {
        this.colorImageId = colorImageId;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getColorImages() {
        return colorImages;
    }

    public void setColorImages(String colorImages) {
        this.colorImages = colorImages;
    }
}
