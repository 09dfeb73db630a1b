/*
 * Gson target for one destination inside a trip-detail reply. The same public fields are read and
 * written directly, by name, by TripDetailDestinationResponse$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.Trips.detailsTrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailDestinationResponse {

    @SerializedName("to")
    @Expose
    public String to;

    @SerializedName("state")
    @Expose
    public String state;

    @SerializedName("from")
    @Expose
    public String from;

    /**
     * The wrapper accesses this snake-case field by name, so renaming it, or any other field here,
     * means changing both write and read there.
     */
    @SerializedName("country_code")
    @Expose
    public String country_code;

    @SerializedName("city")
    @Expose
    public String city;

    @SerializedName("country")
    @Expose
    public String country;

    /**
     * This is a primitive int, so a missing "id" reads as 0. The wrapper sends it with writeInt.
     */
    @SerializedName("id")
    @Expose
    public int id;

    @Override
    public String toString() {
        // Prints all seven fields. The id is printed without quotes because it is a number.
        return "TripDetailDestinationResponse{" +
                "to='" + to + '\'' +
                ", state='" + state + '\'' +
                ", from='" + from + '\'' +
                ", country_code='" + country_code + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", id=" + id +
                '}';
    }
}
