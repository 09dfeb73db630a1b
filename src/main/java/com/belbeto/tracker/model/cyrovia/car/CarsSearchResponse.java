/*
 * Gson target for a car search reply: the list of Car results, the SearchParameters sent with
 * them, and a numeric id.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarsSearchResponse {
    /**
     * Long.MIN_VALUE marks a missing id, so id keeps this value when the reply has no id key, just
     * as cars stays null without a cars key.
     */
    public static final long NO_ID = Long.MIN_VALUE;

    @Expose
    @SerializedName("cars")
    public List<Car> cars = null;
    @Expose
    @SerializedName("search_parameters")
    public SearchParameters searchParameters;
    @Expose
    @SerializedName("id")
    public long id = NO_ID;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CarsSearchResponse{cars=");
        sb.append(cars);
        sb.append(", id=").append(id);
        sb.append(", searchParameters=").append(searchParameters);
        sb.append('}');
        return sb.toString();
    }
}
