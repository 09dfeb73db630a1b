/*
 * Holds an API error as two strings that Gson fills from JSON, taking "message" or "text" for
 * message and "error" or "source" for error.
 */
package com.belbeto.tracker.api.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {
    public static final String CONNECTION_ERROR = "CONNECTION_ERROR";

    @SerializedName(value = "message", alternate = "text")
    @Expose
    public String message;

    @SerializedName(value = "error", alternate = "source")
    @Expose
    public String error;

    /**
     * Arguments come as error then message, the reverse of the field order, so callers must pass
     * them in that order.
     */
    public Error(String error, String message) {
        this.message = message;
        this.error = error;
    }

    public Error() {
    }
}
