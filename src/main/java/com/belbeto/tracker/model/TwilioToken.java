/*
 * Carries three strings, a token, an identity and a channel, filled by Gson and passed between
 * Android components as a Parcelable.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class TwilioToken implements Parcelable{

    @Expose
    public String token;
    @Expose
    public String identity;
    @Expose
    public String channel;

    /**
     * Reads in the order writeToParcel writes, token, identity, then channel, so both sides must
     * change together.
     */
    public TwilioToken(Parcel in) {
        token = in.readString();
        identity = in.readString();
        channel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(identity);
        dest.writeString(channel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TwilioToken> CREATOR = new Creator<TwilioToken>() {
        @Override
        public TwilioToken createFromParcel(Parcel in) {
            return new TwilioToken(in);
        }

        @Override
        public TwilioToken[] newArray(int size) {
            return new TwilioToken[size];
        }
    };

    /**
     * Prints all three values as they are, the token in full.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TwilioToken{");
        sb.append("token='").append(token).append('\'');
        sb.append(", identity='").append(identity).append('\'');
        sb.append(", channel='").append(channel).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
