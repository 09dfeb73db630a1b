/*
 * Gson model of an airport sector with contact details; each field is filled from the JSON key in
 * its @SerializedName, so level comes from "nivel".
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportSector {
    @SerializedName("image_map")
    @Expose
    public String imageMap;

    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("phone_number")
    @Expose
    public String phoneNumber;

    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("nivel")
    @Expose
    public String level;
    @SerializedName("contact_id")
    @Expose
    public int contactId = -1;
    @SerializedName("terminal")
    @Expose
    public String terminal;
    @SerializedName("sector")
    @Expose
    public String sector;

}
