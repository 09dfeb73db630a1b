/*
 * Gson model that pairs a service type string with a URL and a long id; Gson uses the no-arg
 * constructor, and the other constructor builds an item directly.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportServiceUrlItem {
    @SerializedName("id")
    @Expose
    public long id;
    @SerializedName("service_type")
    @Expose
    public String serviceType;
    @SerializedName("url")
    @Expose
    public String url;

    public AirportServiceUrlItem() {
    }

    public AirportServiceUrlItem(long id, String serviceType, String url) {
        this.id = id;
        this.serviceType = serviceType;
        this.url = url;
    }
}
