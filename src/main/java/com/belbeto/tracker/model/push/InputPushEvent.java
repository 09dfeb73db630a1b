/*
 * Gson-mapped push event fields, serialized under the JSON keys named in @SerializedName.
 */
package com.belbeto.tracker.model.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputPushEvent {

    @Expose
    @SerializedName("type_event")
    public String type_event;

    /**
     * Stored as segment_id but read and written under the key message_by_segment_id; a missing
     * value stays 0.
     */
    @Expose
    @SerializedName("message_by_segment_id")
    public int segment_id;

    @Expose
    @SerializedName("app")
    public String app;

    @Expose
    @SerializedName("platform")
    public String platform;

    @Expose
    @SerializedName("os_version")
    public String os_version;
}
