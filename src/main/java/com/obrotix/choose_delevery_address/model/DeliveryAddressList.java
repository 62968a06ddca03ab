package com.obrotix.choose_delevery_address.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one saved delivery address. It is Serializable because the list screen hands it
 * to the edit screen as the "DATA" extra. Every value, the id and coordinates included, is a
 * String.
 */
public class DeliveryAddressList implements Serializable {

    @SerializedName("address_id")
    private String addressId;
    @SerializedName("house_no")
    private String houseNo;
    @SerializedName("apartment_name")
    private String apartmentName;
    @SerializedName("landmark")
    private String landmark;
    @SerializedName("zip_code")
    private String zipCode;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("location_type")
    private String locationType;
    /**
     * "true" marks the default address (compared with case ignored).
     */
    @SerializedName("default_location")
    private String defaultLocation;

    public String getAddressId() {
        return addressId;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getDefaultLocation() {
        return defaultLocation;
    }

    public void setDefaultLocation(String defaultLocation) {
        this.defaultLocation = defaultLocation;
    }
}
