/*
 * Gson target for a trip-detail reply: a trip with its dates, a photo URL, a name, a String id and
 * a list of TripDetailDestinationResponse. The Parcelable wrapper reads and writes these public
 * fields directly.
 */
package com.belbeto.tracker.model.cyrovia.Trips.detailsTrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TripDetailResponse {
    @SerializedName("final_date")
    @Expose
    public String final_date;

    @SerializedName("url_photo")
    @Expose
    public String url_photo;

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * The JSON key is "destinations", but the field is named destination, and the wrapper uses
     * this field name. The list starts empty, so a reply without the key leaves an empty list
     * rather than null.
     */
    @SerializedName("destinations")
    @Expose
    public List<TripDetailDestinationResponse> destination = new ArrayList<>();

    @SerializedName("initial_date")
    @Expose
    public String initial_date;

    /**
     * The id here is a String, while each destination's id is an int.
     */
    @SerializedName("id")
    @Expose
    public String id;
}
