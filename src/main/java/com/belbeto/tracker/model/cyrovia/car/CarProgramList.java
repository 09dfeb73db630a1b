/*
 * Holds the car programs returned for a search together with a tax string and a minPrice string,
 * all filled by Gson from car_programs, tax and minPrice; CarProgramList$$Parcelable moves it
 * across Parcels.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarProgramList implements Serializable {

    /**
     * Stays null when the JSON has no car_programs key.
     */
    @SerializedName("car_programs")
    @Expose
    public List<CarProgram> carPrograms = null;
    @SerializedName("tax")
    @Expose
    public String tax;
    @SerializedName("minPrice")
    @Expose
    public String minPrice;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CarProgramList{tax='");
        sb.append(tax).append('\'');
        sb.append(", minPrice='").append(minPrice).append('\'');
        sb.append(", carPrograms=").append(carPrograms);
        sb.append('}');
        return sb.toString();
    }
}
