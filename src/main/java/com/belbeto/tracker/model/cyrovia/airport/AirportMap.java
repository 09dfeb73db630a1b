/*
 * A single airport map entry parsed by Gson, holding a numeric id, a name, an image address from
 * "image_url", and a tag. AirportMap$$Parcelable copies these same four fields through a Parcel.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportMap {

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * AirportMapsTag.getUrls collects this field from each map in a list.
     */
    @SerializedName("image_url")
    @Expose
    public String imageUrl;

    @SerializedName("tag")
    @Expose
    public String tag;

    @Override
    public String toString() {
        return "AirportMap{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", headerImages='" + imageUrl + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
