/*
 * A hotel pickup option mapped from JSON by Gson, holding address details, coordinates, an
 * ordering value and a string id. Its numeric fields are boxed, so a missing JSON value stays
 * null. The Parcelable converter keeps that null with its marker ints. One constructor fills the
 * address fields and the other fills a name, hotelString, id and sortOrder.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotelPickupAdditionItem {
    /**
     * Fixed string values for the id field, which is a String so it can hold them.
     */
    public static final String NOT_LISTED_ID = "notListed";
    public static final String NOT_BOOKED_ID = "notBooked";
    public static final String LOCAL_ID = "local";

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("postcode")
    public String postcode;

    /**
     * Boxed, so an absent sortOrder is null rather than 0.
     */
    @Expose
    @SerializedName("sortOrder")
    public Integer sortOrder;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("destinationId")
    public Integer destinationId;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("hotelString")
    public String hotelString;

    @Expose
    @SerializedName("latitude")
    public Double latitude;

    @Expose
    @SerializedName("longitude")
    public Double longitude;

    public HotelPickupAdditionItem() {
    }

    /**
     * Address-style constructor that leaves hotelString null. Longitude comes before latitude in
     * its parameters.
     */
    public HotelPickupAdditionItem(String city, String name, String postcode, String address, Double longitude,
                                   Double latitude, String id, Integer destinationId, Integer sortOrder) {
        this.city = city;
        this.name = name;
        this.postcode = postcode;
        this.id = id;
        this.destinationId = destinationId;
        this.sortOrder = sortOrder;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }

    /**
     * Label-style constructor that leaves address, city, postcode, coordinates and destinationId
     * null.
     */
    public HotelPickupAdditionItem(String name, String hotelString, String id, Integer sortOrder) {
        this.name = name;
        this.hotelString = hotelString;
        this.id = id;
        this.sortOrder = sortOrder;
    }

    @Override
    public String toString() {
        return "HotelPickupAdditionItem{" +
                "city='" + city + '\'' +
                ", name='" + name + '\'' +
                ", postcode='" + postcode + '\'' +
                ", hotelString='" + hotelString + '\'' +
                ", id='" + id + '\'' +
                ", destinationId=" + destinationId +
                ", sortOrder=" + sortOrder +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }
}
