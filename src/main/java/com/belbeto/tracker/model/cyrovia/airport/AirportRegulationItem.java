/*
 * A Gson-mapped regulation entry with a numeric id, a name, and an image address taken from the
 * JSON key "image_url".
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportRegulationItem {

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("image_url")
    @Expose
    public String imageUrl;

    @Override
    public String toString() {
        return "AirportRegulationItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", tenantLogo='" + imageUrl + '\'' +
                '}';
    }
}
