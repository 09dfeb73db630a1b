/*
 * Gson maps the JSON integer comment_id_read onto the single public field.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageReadResponse
{
    @SerializedName("comment_id_read")
    @Expose
    public int comment_id_read;
}
