/*
 * The top-level itinerary reply as Gson reads it: a name and an id, the list of days under the
 * JSON key itinerary, and an error string.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseItinerary {


    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("id")
    @Expose
    public int id;

    /**
     * The JSON key is itinerary although the field is named items; a missing key leaves the field
     * null.
     */
    @SerializedName("itinerary")
    @Expose
    public List<ItemsItinerary> items;

    @SerializedName("error")
    @Expose
    public String error;

    public ResponseItinerary() {
    }

    public String toString()
    {
        return 
                "ResponseItinerary{" +
                        "name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",items = '" + items + '\'' +
                        ",error = '" + error + '\'' +
                        "}";
    }
}
