/*
 * Gson-mapped reply that holds the JSON "msg" value in message.
 */
package com.belbeto.tracker.model.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponsePushEvent {

    @Expose
    @SerializedName("msg")
    public String message;
}
