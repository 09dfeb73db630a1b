/*
 * JSON payload for a free-text note: only the notes string and the int tripDestination that
 * attaches it to a trip destination.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestItemNote {

    @SerializedName("notes")
    @Expose
    public String notes;

    @SerializedName("trip_destination")
    @Expose
    public int tripDestination;

    public RequestItemNote(String notes, int tripDestination) {
        this.notes = notes;
        this.tripDestination = tripDestination;
    }

    /**
     * Prints both fields, with the int quoted like the string.
     */
    public String toString()
    {
        return 
                "RequestItemNote{" +
                        "notes = '" + notes + '\'' +
                        ",trip_destination = '" + tripDestination + '\'' +
                        "}";
    }
}
