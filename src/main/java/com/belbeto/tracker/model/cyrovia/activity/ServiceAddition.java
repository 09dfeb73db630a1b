/*
 * Gson model of an activity addition that offers a list of services. It extends
 * CyroviaActivityAddition, whose additionTypeID, additionType and required fields appear in
 * toString. getServiceNames flattens the services into their description strings.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServiceAddition extends CyroviaActivityAddition {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("languageOptionCode")
    @Expose
    public String languageOptionCode;
    @SerializedName("services")
    @Expose
    public List<ServiceAdditionItem> services = null;

    /**
     * Builds a new list on every call, in services order. It returns an empty list when services
     * is null, and a null description is added as a null entry.
     */
    public List<String> getServiceNames(){
        List<String> list = new ArrayList<>();
        if(services != null) for(ServiceAdditionItem item : services){
            list.add(item.description);
        }
        return list;
    }

    @Override
    public String toString() {
        return "ServiceAddition{" +
                "message='" + message + '\'' +
                ", languageOptionCode='" + languageOptionCode + '\'' +
                ", services=" + services +
                ", additionTypeID='" + additionTypeID + '\'' +
                ", additionType='" + additionType + '\'' +
                ", required=" + required +
                '}';
    }
}
