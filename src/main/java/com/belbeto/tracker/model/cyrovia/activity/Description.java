/*
 * Groups a short and a long description for Gson mapping and Java serialization.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Description implements Serializable {

    /**
     * Gson fills this field from either shortDescription or short_description and writes it back
     * as shortDescription. longDescription accepts only long_description.
     */
    @Expose
    @SerializedName(value = "shortDescription", alternate = "short_description")
    public ShortDescription shortDescription;

    @Expose
    @SerializedName("long_description")
    public LongDescription longDescription;

    public Description() {
    }

    @Override
    public String toString() {
        return "Description{" +
                "shortDescription=" + shortDescription +
                ", longDescription=" + longDescription +
                '}';
    }
}
