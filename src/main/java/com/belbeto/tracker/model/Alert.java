/*
 * Holds one alert as read through Gson's exposed fields: message text, subject, banner, ids and a
 * list of actions. getDescription and getTitle return message and subject unchanged, so both give
 * null when Gson found no such key.
 */
package com.belbeto.tracker.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Alert {

    @Expose
    public int message_by_segment_id;
    @Expose
    public int badge;
    @Expose
    public int contact_id;
    @Expose
    public String message;
    @Expose
    public String banner;
    @Expose
    public int airport_id;
    /**
     * Each entry pairs an action string with a display name.
     */
    @Expose
    public ArrayList<AlertAction> actions;
    @Expose
    public String created_at;
    @Expose
    public int tracker_id;
    @Expose
    public int delivery_tenant_id;
    @Expose
    public String type;
    @Expose
    public String subject;
    @Expose
    public int promotion_id;

    public String getDescription(){
        return message;
    }

    public String getTitle(){
        return subject;
    }

}
