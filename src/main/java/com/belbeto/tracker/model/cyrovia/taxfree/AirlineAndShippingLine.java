/*
 * Gson-mapped model that adds a nested departure id-and-name to the id and name it inherits; its
 * Parcelable wrapper copies all three fields when it is passed between Android components.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirlineAndShippingLine extends IdAndNameType {

    @Expose
    @SerializedName("departure")
    public IdAndNameType departure;

    public AirlineAndShippingLine() {}

    public AirlineAndShippingLine(long id, String name, IdAndNameType departure) {
        super(id, name);
        this.departure = departure;
    }

    @Override
    public String toString() {
        return "AirlineAndShippingLine{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", departure=" + departure +
                '}';
    }
}
