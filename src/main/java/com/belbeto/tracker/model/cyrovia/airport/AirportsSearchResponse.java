/*
 * One page of an airport search result: current_page and num_pages arrive as ints, and objects is
 * read as a list of Airport.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.belbeto.tracker.model.Airport;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirportsSearchResponse {
    @SerializedName("current_page")
    @Expose
    public int currentPage;
    @SerializedName("num_pages")
    @Expose
    public int numPages;
    /**
     * Airport here is the type from com.belbeto.tracker.model, imported rather than taken from
     * this package.
     */
    @SerializedName("objects")
    @Expose
    public List<Airport> airports;

    @Override
    public String toString() {
        return "AirportsResponse{" +
                ", numPages=" + numPages +
                ", currentPage=" + currentPage +
                "airports=" + airports +
                '}';
    }
}
