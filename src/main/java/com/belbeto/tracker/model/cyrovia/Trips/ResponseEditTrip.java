/*
 * Gson model holding a name, initial and final dates as unparsed strings, a status, a photo URL
 * and a long id.
 */
package com.belbeto.tracker.model.cyrovia.Trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseEditTrip {

    /**
     * Status text that callers can compare with status; Gson skips static fields, so this is never
     * read from JSON.
     */
    public static final String STATUS_UPDATED = "updated";

    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("initial_date")
    public String initial_date;
    @Expose
    @SerializedName("final_date")
    public String final_date;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("url_photo")
    public String url_photo;

    @Expose
    @SerializedName("id")
    public long id;

}
