/*
 * Carries one login request for a provider named by one of four constants, with fields that Gson
 * sends as JSON. Two constructors build it: a social form with uid and JSON data, and an
 * email-and-password form. Only some fields go through a Parcel. The data object is sent as JSON
 * text and parsed back on read. Two static helpers split a full name on spaces into a first and
 * last part.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;

public class Credential implements Parcelable {

    /**
     * Gson skips static fields by default, so these constants are never serialised. They are only
     * values to use for provider.
     */
    @Expose
    public static final String FACEBOOK = "facebook";
    @Expose
    public static final String TWITTER = "twitter";
    @Expose
    public static final String BELBETO = "belbeto";
    @Expose
    public static final String DIGITS = "digits";

    @Expose public String affiliate_id;
    @Expose public String aff_id;
    @Expose public String provider;
    @Expose public String email;
    @Expose public String uid;
    @Expose public String name;
    @Expose public Boolean validate;
    @Expose public String username;
    @Expose public String latitude;
    @Expose public String longitude;
    @Expose public JsonObject data;
    @Expose public String password;


    public Credential() {

    }

    /**
     * Splits on single spaces and returns the first piece, trimmed. For example, "Ana Lopez" gives
     * "Ana". A leading space gives an empty first piece, so " Ana" returns "". A null username
     * throws.
     */
    public static String getFirstName(String username) {
            String[] name = username.split(" ");
            return name.length > 0 ? name[0].trim() : " ";
        }
    /**
     * Returns only the second piece, so "Ana Maria Lopez" gives "Maria" and later words are
     * dropped. A single word gives one piece and returns " ".
     */
    public static String getLastName(String username) {
            String name[] = username.split(" ");
            return name.length > 1 ? name[1].trim() : " ";
        }

    public String getAffiliate_id() {
        return affiliate_id;
    }

    public void setAff_id(String aff_id) {
        this.aff_id = aff_id;
    }

    public void setAffiliate_id(String affiliate_id) {
        this.affiliate_id = affiliate_id;
    }


    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only provider, email, password, username, uid, data and name are written. affiliate_id,
     * aff_id, validate, latitude and longitude are not parceled and come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.provider);
        dest.writeString(this.email);
        dest.writeString(this.password);
        dest.writeString(this.username);
        dest.writeString(this.uid);
        // JsonObject is not Parcelable, so it is written as its JSON string. The Parcel
        // constructor parses that string back into an object.
        if (data != null) {
            dest.writeString(this.data.toString());
        }
        else
            dest.writeString(null);
        dest.writeString(this.name);
    }

    /**
     * Reads the seven values in the same order writeToParcel writes them.
     */
    public Credential(Parcel in) {
        this.provider = in.readString();
        this.email = in.readString();
        this.password = in.readString();
        this.username = in.readString();
        this.uid = in.readString();
        // data is written as null when absent
        String json = in.readString();
        // The cast to JsonObject holds because the text came from a JsonObject's toString.
        this.data = json != null ? (JsonObject) new JsonParser().parse(json) : null;
        this.name = in.readString();
    }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel source) {
            return new Credential(source);
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };

    /**
     * Social-login form: password, coordinates and affiliate ids are left null.
     */
    public Credential(String provider, String email, String userName, String uid, JsonObject data, String name, Boolean validate) {
        this.provider = provider;
        this.email = email;
        this.username = userName;
        this.uid = uid;
        this.data = data;
        this.name = name;
        this.validate = validate;
    }

    /**
     * Email-and-password form. The provider is always BELBETO.
     */
    public Credential(String email, String password, Boolean validate) {
        this.provider = BELBETO;
        this.email = email;
        this.password = password;
        this.validate = validate;
    }
}
