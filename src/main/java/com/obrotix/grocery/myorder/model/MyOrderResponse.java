package com.obrotix.grocery.myorder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Reply of OrderList: the status/code/message envelope and the user's orders split in two lists.
 */
public class MyOrderResponse extends CommonResponseModel {

    @SerializedName("data")
    private MyOrderData data;

    public MyOrderData getData() {
        return data;
    }

    /**
     * Orders in progress and finished (delivered or cancelled) orders.
     */
    public static class MyOrderData {

        @Expose
        private ArrayList<Processing> processing;
        @Expose
        private ArrayList<Completed> completed;

        public ArrayList<Processing> getProcessing() {
            return processing;
        }

        public ArrayList<Completed> getCompleted() {
            return completed;
        }
    }
}
