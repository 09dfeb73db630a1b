/*
 * Holds an email, subject and message, each mapped by Gson to the key of the same name; toString
 * wraps each value in single quotes.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportVipHallContactMessage {

    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("subject")
    @Expose
    public String subject;
    @SerializedName("message")
    @Expose
    public String message;

    @Override
    public String toString() {
        return "AirportVipHallContactMessage{" +
                "email='" + email + '\'' +
                ", subject='" + subject + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
