/*
 * Gson model of a hotel's contact and postal details, all kept as plain strings.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotelAddress {

    @SerializedName("website")
    @Expose
    public String website;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("street")
    @Expose
    public String street;
    /**
     * Maps the JSON key country_code onto the camel-case field countryCode.
     */
    @SerializedName("country_code")
    @Expose
    public String countryCode;
    @SerializedName("fax")
    @Expose
    public String fax;

}
