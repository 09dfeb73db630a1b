/*
 * Gson model of a hotel, holding its codes, address, distance, geolocation and nested
 * descriptions. Two helpers split the description texts into the one named General and all the
 * rest.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.belbeto.tracker.model.cyrovia.Distance;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Hotel {

    @SerializedName("favorite")
    @Expose
    public boolean favorite;
    @SerializedName("city_code")
    @Expose
    public String city_code;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("country_code")
    @Expose
    public String country_code;
    @SerializedName("thumb")
    @Expose
    public String thumb;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("distance_between_points")
    @Expose
    public Float distanceBetweenPoints;

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("location")
    @Expose
    public String location;
    @SerializedName("address")
    @Expose
    public HotelAddress address;
    @SerializedName("distance")
    @Expose
    public Distance distance;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("geolocation")
    @Expose
    public Geolocation geolocation;

    @SerializedName("descriptions")
    @Expose
    public HotelDescriptions descriptions;

    /**
     * Starts from the short description, then takes the text of every entry named exactly General,
     * with the last one winning, and turns each literal backslash-n into a real newline; the
     * result is also stored in the description field. descriptions, its description and texts must
     * all be non-null, or a NullPointerException follows.
     */
    public String getGeneralDescription() {
        description = descriptions.description.shortDescription;
        for (HotelDescriptionText hotelDescriptionText : descriptions.description.texts) {
            if (hotelDescriptionText.name.compareTo("General") == 0) {
                description = hotelDescriptionText.text.replace("\\n", "\n");
            }
        }
        return description;
    }

    /**
     * Copies every text not named exactly General; for entries Pool, General, Spa it returns Pool
     * and Spa in that order.
     */
    public ArrayList<HotelDescriptionText> getHotelServices() {
        ArrayList<HotelDescriptionText> texts = new ArrayList<>();
        for (HotelDescriptionText text : descriptions.description.texts) {
            if (text.name.compareTo("General") == 0) {
                continue;
            }
            texts.add(text);
        }
        return texts;
    }
}
