/*
 * Gson-mapped reply holding a status flag with optional error and message text.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmationEmailResponse {

    /**
     * Boxed, so a reply without a status key leaves it null rather than false; the boolean
     * constructor always sets it.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("error")
    public String error;

    @Expose
    @SerializedName("message")
    public String message;

    public ConfirmationEmailResponse() {}

    public ConfirmationEmailResponse(boolean success) {
        status = success;
    }

    @Override
    public String toString() {
        return "ConfirmationEmailResponse{" +
                "status=" + status +
                ", error='" + error + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
