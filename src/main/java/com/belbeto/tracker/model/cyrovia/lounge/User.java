/*
 * Account details with name, email and a displayPicture string mapped from JSON.
 * ResponseBookDetail holds one and parcels it through User$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("displayPicture")
    @Expose
    public String displayPicture;

    @Override
    public String toString() {
        // Prints all three fields, each wrapped in single quotes, for logging.
        return "User{" +
                "name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", displayPicture='" + displayPicture + '\'' +
                '}';
    }
}
