package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one airport service (parking, transport, Wi-Fi). A "web" list carries url_service.
 */
public class AirportServiceBasicItem {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("image_url")
    public String imageUrl;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("url_service")
    public String url_service;

    public AirportServiceBasicItem() {
    }

    public int getItemId() {
        return id;
    }
}
