/*
 * Gson-mapped id and name pair that other classes here use as a base class (countries and lines)
 * and as a field type (departure, document, payment and voucher types).
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdAndNameType {

    /**
     * Boxed, so a JSON object without an id key leaves it null.
     */
    @Expose
    @SerializedName("id")
    public Long id;

    @Expose
    @SerializedName("name")
    public String name;

    public IdAndNameType() {}

    public IdAndNameType(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Departure{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
