/*
 * One itinerary entry as Gson maps it from the JSON keys named in its annotations, plus a
 * showDateItem flag that has no @SerializedName or @Expose. ItemsItinerary holds lists of these
 * entries. ItemsItineraryData$$Parcelable copies every field, including showDateItem, through an
 * Android Parcel. All date, time and identifier values except id are kept as unparsed strings.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemsItineraryData {
    @SerializedName("final_date")
    @Expose
    public String finalDate;

    @SerializedName("destination_id")
    @Expose
    public String destinationId;

    @SerializedName("destination")
    @Expose
    public String destination;

    @SerializedName("initial_date")
    @Expose
    public String initialDate;

    @SerializedName("description")
    @Expose
    public String description;

    /**
     * A primitive int, so an absent id key leaves it at 0, while absent String fields stay null.
     */
    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("destination_airport")
    @Expose
    public String destinationAirport;

    @SerializedName("airport")
    @Expose
    public String airport;

    @SerializedName("origin_airport")
    @Expose
    public String originAirport;

    @SerializedName("transport_type")
    @Expose
    public String transportType;

    @SerializedName("activity_type")
    @Expose
    public String activityType;

    public boolean showDateItem;

    public ItemsItineraryData() {
        this.showDateItem = false;
    }

    public String getFinalDate() {
        return finalDate;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getDestination() {
        return destination;
    }

    public String getInitialDate() {
        return initialDate;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDestinationAirport() {
        return destinationAirport;
    }

    public String getAirport() {
        return airport;
    }

    public String getOriginAirport() {
        return originAirport;
    }

    public String getTransportType() {
        return transportType;
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * Lists only the first eight fields. The airport, transport type, activity type and
     * showDateItem values do not appear, and id is quoted like the strings.
     */
    public String toString()
    {
        return
                "ItemsItineraryData{" +
                        "final_date = '" + finalDate + '\'' +
                        ",destination_id = '" + destinationId + '\'' +
                        ",destination = '" + destination + '\'' +
                        ",initial_date = '" + initialDate + '\'' +
                        ",description = '" + description + '\'' +
                        ",id = '" + id + '\'' +
                        ",title = '" + title + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }

    public boolean isShowDateItem() {
        return showDateItem;
    }

    public void setShowDateItem(boolean showDateItem) {
        this.showDateItem = showDateItem;
    }
}
