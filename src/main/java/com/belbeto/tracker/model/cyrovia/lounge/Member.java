/*
 * Gson model of a lounge community member, holding icon, name and object id under their JSON keys.
 * It is Serializable and is moved through parcels by Member$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Member implements Serializable {

    @SerializedName("profileIcon")
    @Expose
    public String profileIcon;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("objectId")
    @Expose
    public String objectId;

    @Override
    public String toString() {
        return "Member{" +
                "profileIcon=" + profileIcon +
                ", name=" + name +
                ", objectId=" + objectId +
                '}';
    }
}
