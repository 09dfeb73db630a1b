/*
 * Carries the reply to a viewer-creation call for a trip. It holds the trip's id and name, the
 * nested Viewers lists and an error string, all read by Gson under snake_case keys. Plain getters
 * and setters expose each field without checks.
 */
package com.belbeto.tracker.model.cyrovia.Trips.viewer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCreateViewer {

    @SerializedName("trip_id")
    @Expose
    public int tripId;

    @SerializedName("trip_name")
    @Expose
    public String tripName;

    @SerializedName("viewers")
    @Expose
    public Viewers viewers;

    /**
     * Has no initializer, so it stays null when the reply carries no error key.
     */
    @SerializedName("error")
    @Expose
    public String error;


    public String getError() {
        return error;
    }

    public int getTripId() {
        return tripId;
    }

    public String getTripName() {
        return tripName;
    }

    public Viewers getViewers() {
        return viewers;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public void setViewers(Viewers viewers) {
        this.viewers = viewers;
    }

    @Override
    public String toString() {
        // Prints only trip_id, viewers and trip_name, leaving error out. viewers is rendered
        // through Viewers.toString.
        return new StringBuilder()
                .append("ResponseCreateViewer{")
                .append("trip_id = '")
                .append(tripId).append('\'')
                .append(",viewers = '")
                .append(viewers).append('\'')
                .append(",trip_name = '")
                .append(tripName).append('\'')
                .append("}")
                .toString();
    }
}
