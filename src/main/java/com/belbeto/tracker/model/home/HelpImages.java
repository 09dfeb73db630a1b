/*
 * Gson model with an id, an init string, a list of ordered help images, a WifiConnection and a
 * logo string, each read from the JSON key named in its annotation.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HelpImages {

    /**
     * Gson skips static fields by default, so these three strings never come from or go to JSON.
     */
    public static String AIRPORTS_AFFILIATES = "airports_affiliates";
    public static String MERAKI = "meraki";
    public static String HOME = "home";

    @SerializedName(value = "id")
    @Expose
    public int id;

    @SerializedName(value = "init")
    @Expose
    public String init;

    @SerializedName(value = "help_images")
    @Expose
    public ArrayList<ImageOrder> helpImages;
    @SerializedName(value = "connection")
    @Expose
    public WifiConnection connection;

    @SerializedName(value = "logo")
    @Expose
    public String logo;

}
