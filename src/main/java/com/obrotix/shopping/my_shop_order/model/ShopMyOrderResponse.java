package com.obrotix.shopping.my_shop_order.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Reply of ProductOrderList: the status/code/message envelope and, under data, the orders in
 * progress and the finished ones.
 */
public class ShopMyOrderResponse extends CommonResponseModel {

    @SerializedName("data")
    private MyOrderData data;

    public MyOrderData getData() {
        return data;
    }

    /**
     * Non-static: MyShopOrderActivity creates an empty one with (new ShopMyOrderResponse()).new
     * MyOrderData(). Neither getter returns null, since the order pager sizes both lists; a list
     * missing from the JSON reads as empty.
     */
    public class MyOrderData {

        @SerializedName("processing")
        private ArrayList<ShopProcessing> processing;
        @SerializedName("completed")
        private ArrayList<ShopCompleted> completed;

        public ArrayList<ShopProcessing> getProcessing() {
            if (processing == null) {
                processing = new ArrayList<>();
            }
            return processing;
        }

        public ArrayList<ShopCompleted> getCompleted() {
            if (completed == null) {
                completed = new ArrayList<>();
            }
            return completed;
        }
    }
}
