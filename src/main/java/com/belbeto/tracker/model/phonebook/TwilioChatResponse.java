/*
 * Holds the token, identity and channel strings from a JSON reply, each mapped from the key of the
 * same name; toString prints all three, including the token.
 */
package com.belbeto.tracker.model.phonebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TwilioChatResponse {
    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("identity")
    public String identity;

    @Expose
    @SerializedName("channel")
    public String channel;

    @Override
    public String toString() {
        return "TwilioChatResponse{" +
                "token='" + token + '\'' +
                ", identity='" + identity + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }
}
