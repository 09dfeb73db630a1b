/*
 * Lounge category with a display color, name, description and a rating range from minRating to
 * maxRating, mapped by Gson from the JSON keys shown. It implements Serializable and is also
 * parcelled by its wrapper.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    @SerializedName("color")
    @Expose
    public String color;
    /**
     * Primitive floats default to 0 when the key is absent.
     */
    @SerializedName("minRating")
    @Expose
    public float minRating;
    @SerializedName("maxRating")
    @Expose
    public float maxRating;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;

    @Override
    public String toString() {
        return "Lounge{" +
                "color=" + color +
                ", minRating=" + minRating +
                ", maxRating=" + maxRating +
                ", name=" + name +
                ", description=" + description +
                '}';
    }

}
