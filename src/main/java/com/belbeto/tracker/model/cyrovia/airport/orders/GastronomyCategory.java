/*
 * Gson maps the JSON keys image, name and id onto these public fields, and
 * GastronomyCategory$$Parcelable creates instances through the empty constructor.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GastronomyCategory {
    @Expose
    @SerializedName("image")
    public String imageUrl;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("id")
    public long id;

    public GastronomyCategory() {

    }
}
