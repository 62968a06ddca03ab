package com.obrotix.choose_delevery_address.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for adding or editing a delivery address (the address id travels in the query).
 * Setting only the default flag marks an existing address as the default; Gson leaves out the
 * fields that stay null.
 */
public class AddAddressParameter {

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
    /**
     * "HOME" or "WORK", upper-cased by the form.
     */
    @SerializedName("location_type")
    private String locationType;
    /**
     * "true"/"false" from the form, "TRUE" from the list screen.
     */
    @SerializedName("default_location")
    private String defaultLocation;

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setDefaultLocation(String defaultLocation) {
        this.defaultLocation = defaultLocation;
    }
}
