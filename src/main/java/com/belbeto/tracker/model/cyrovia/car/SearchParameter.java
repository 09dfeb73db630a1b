/*
 * Plain data holder for one search point: date, hour and id as strings, filled by Gson from the
 * matching JSON keys.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchParameter implements Serializable {
    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("hour")
    @Expose
    public String hour;

    @SerializedName("id")
    @Expose
    public String id;
}
