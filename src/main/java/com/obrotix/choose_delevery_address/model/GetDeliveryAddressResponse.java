package com.obrotix.choose_delevery_address.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetDeliveryAddress: the usual status/code/message envelope and the user's addresses.
 */
public class GetDeliveryAddressResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ArrayList<DeliveryAddressList> data;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DeliveryAddressList> getData() {
        return data;
    }
}
