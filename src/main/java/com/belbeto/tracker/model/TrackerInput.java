/*
 * Holds a smaller set of tracker fields, all exposed to Gson: type, tags, share flags, recipients,
 * carrier, passenger flag, id and sent. isPassenger is kept under that exact JSON key.
 */
package com.belbeto.tracker.model;

import com.belbeto.tracker.model.contacts.Recipient;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrackerInput {

    @Expose
    public String type;
    @Expose
    public ArrayList<Tag> tags;
    @Expose
    public boolean twitter;
    @Expose
    public ArrayList<Recipient> recipients;
    @Expose
    public boolean facebook;
    @Expose
    public Carrier carrier;
    @Expose
    @SerializedName("isPassenger")
    public boolean isPassenger;
    @Expose
    public int id;
    @Expose
    public boolean sent;
}
