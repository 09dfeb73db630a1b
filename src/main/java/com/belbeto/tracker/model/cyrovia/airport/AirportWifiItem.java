/*
 * Gson model of one Wi-Fi item with a long id, a name and an image URL taken from "image_url".
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportWifiItem {
    @SerializedName("image_url")
    @Expose
    public String imageUrl;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("id")
    @Expose
    public long id;

    @Override
    public String toString() {
        // imageUrl is printed under the label tenantLogo.
        return "AirportWifiItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", tenantLogo='" + imageUrl + '\'' +
                '}';
    }
}
