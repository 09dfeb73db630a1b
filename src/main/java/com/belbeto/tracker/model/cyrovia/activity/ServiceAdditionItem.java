/*
 * Gson model of one selectable service inside a ServiceAddition, holding its description text and
 * languageOptionCode. ServiceAddition.getServiceNames reads the description field.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceAdditionItem {

    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("languageOptionCode")
    @Expose
    public String languageOptionCode;


    /**
     * No-argument constructor relied on by ServiceAdditionItem$$Parcelable.read, which creates the
     * object before filling its fields. Both fields start null.
     */
    public ServiceAdditionItem() {
    }

    @Override
    public String toString() {
        return "ServiceAdditionItem{" +
                "description='" + description + '\'' +
                ", languageOptionCode='" + languageOptionCode + '\'' +
                '}';
    }

    /**
     * Builds an item directly. The argument order is description first, unlike the parcel order.
     */
    public ServiceAdditionItem(String description, String languageOptionCode) {
        this.description = description;
        this.languageOptionCode = languageOptionCode;
    }
}
