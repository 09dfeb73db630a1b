/*
 * Describes the device for Gson serialisation: push token, ids, app version and language.
 */
package com.belbeto.tracker.model;

import com.google.gson.annotations.Expose;

public class Device {


    @Expose
    public String token;
    @Expose public String android_id;
    @Expose public String device_id;
    @Expose public String app_version;
    @Expose public String language;
    /**
     * Set by this initializer only; the constructor does not change it.
     */
    @Expose public String platform = "android";

    public Device(String token, String android_id, String device_id, String app_version, String language) {
        this.token = token;
        this.android_id = android_id;
        this.device_id = device_id;
        this.app_version = app_version;
        this.language = language;
    }
}
