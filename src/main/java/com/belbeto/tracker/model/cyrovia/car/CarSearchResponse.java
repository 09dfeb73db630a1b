/*
 * Gson target for a single-car search reply, holding one Car and a numeric id.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarSearchResponse {
    /**
     * Long.MIN_VALUE serves as the "no id" default, so an id absent from the JSON leaves id equal
     * to NO_ID.
     */
    public static final long NO_ID = Long.MIN_VALUE;

    @Expose
    @SerializedName("car")
    public Car car = null;
    @Expose
    @SerializedName("id")
    public long id = NO_ID;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CarSearchResponse{cars=");
        sb.append(car);
        sb.append(", id=").append(id);
        sb.append('}');
        return sb.toString();
    }
}
