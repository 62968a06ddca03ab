/*
 * Plain Gson holder: the reply is parsed straight into the envelope fields inherited from
 * CommonResponseModel and this one data object, and screens read the three lists through its
 * getters.
 */
package com.obrotix.shopping.home.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.base.banner.Banner;
import com.obrotix.shopping.product_list.model.ShopProductModel;

import java.util.ArrayList;

/**
 * Reply of ProductHome: the status/code/message envelope and, under data, the category strip, the
 * top banners and the featured products.
 */
public class ShopHomeResponse extends CommonResponseModel {

    @SerializedName("data")
    private HomeData data;

    public HomeData getData() {
        return data;
    }

    /**
     * A key missing from the JSON leaves its list null here, unlike
     * ShopMyOrderResponse.MyOrderData, which hands back an empty list instead.
     */
    public static class HomeData {

        @SerializedName("category")
        private ArrayList<ShopCategory> category;
        @SerializedName("banner")
        private ArrayList<Banner> banner;
        @SerializedName("product")
        private ArrayList<ShopProductModel> product;

        public ArrayList<ShopCategory> getCategory() {
            return category;
        }

        public ArrayList<Banner> getBanner() {
            return banner;
        }

        public ArrayList<ShopProductModel> getProduct() {
            return product;
        }
    }
}
