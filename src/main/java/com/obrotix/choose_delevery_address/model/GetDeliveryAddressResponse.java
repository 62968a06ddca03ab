package com.obrotix.choose_delevery_address.model;

import com.google.gson.annotations.SerializedName;
import com.obrotix.API.CommonResponseModel;

import java.util.ArrayList;

/**
 * Reply of GetDeliveryAddress: the usual status/code/message envelope and the user's addresses.
 */
public class GetDeliveryAddressResponse extends CommonResponseModel {

    @SerializedName("data")
    private ArrayList<DeliveryAddressList> data;

    public ArrayList<DeliveryAddressList> getData() {
        return data;
    }
}
