package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a delivery category of a TenantCategory: its name and logo.
 */
public class CategoryDelivery {
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("logo")
    public String logo;

    public CategoryDelivery() {
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
