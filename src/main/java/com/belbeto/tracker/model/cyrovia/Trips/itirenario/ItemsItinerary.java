/*
 * One day of an itinerary as Gson reads it: a date string and the entries for that day, each one
 * an ItemsItineraryData.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsItinerary {
    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("items")
    @Expose
    public List<ItemsItineraryData> items;

    public ItemsItinerary() {
    }
    public String getDate() {
        return date;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object;
     * it is null when the JSON has no items key.
     */
    public List<ItemsItineraryData> getItems() {
        return this.items;
    }

    public String toString()
    {
        return "ItemsItinerary{" +
                "date = '" + date + '\'' +
                ",items = '" + items + '\'' +
                "}";
    }
}
