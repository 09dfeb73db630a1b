/*
 * Models a lounge as Gson-mapped JSON fields, including a nested airport, price, location and
 * others, and is Serializable. Lounge$$Parcelable copies the same fields, including the unmapped
 * isPurcheable flag, in its own order.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Lounge implements Serializable {
    /**
     * LONUNGE_PASS and LOUNGE_PASS_ORIGIN hold the same string, so either one compares equal to
     * the other.
     */
    public static final String LOUNGE_BUDDY_ORIGIN = "lounge_buddy";
    public static final String LONUNGE_PASS = "lounge_pass";
    public static final String LOUNGE_PASS_ORIGIN = "lounge_pass";
    public static final String FLYERS_ADP_ORIGIN = "flyers_adp";

    @SerializedName("airport")
    @Expose
    public Airport airport;
    @SerializedName("bookingLoungeId")
    @Expose
    public String bookingLoungeId;
    /**
     * The JSON key is allowed_passengers while the field name is singular; Gson matches by the
     * SerializedName key.
     */
    @SerializedName("allowed_passengers")
    @Expose
    public AllowedPassenger allowedPassenger;
    @SerializedName("amenities")
    @Expose
    public List<Amenity> amenities = null;
    @SerializedName("category")
    @Expose
    public Category category;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("favorite")
    @Expose
    public boolean favorite;
    @SerializedName("featuredImages")
    @Expose
    public FeaturedImages featuredImages;
    @SerializedName("hours")
    @Expose
    public List<Hours> hours = null;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("location")
    @Expose
    public Location location;
    @SerializedName("max_passengers")
    @Expose
    public int maxPassenger;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("origin")
    @Expose
    public String origin;
    @SerializedName("price")
    @Expose
    public Price price;
    @SerializedName("purchasable")
    @Expose
    public boolean purchasable;
    @SerializedName("rating")
    @Expose
    public Rating rating;

    /**
     * Has no SerializedName or Expose annotation, so Gson matches it by the field name
     * isPurcheable, and a Gson that requires Expose skips it entirely. It starts as true and keeps
     * that value when the JSON lacks the key.
     */
    public boolean isPurcheable = true;

    public boolean isPurcheable() {
        return isPurcheable;
    }

    public void setPurcheable(boolean purcheable) {
        isPurcheable = purcheable;
    }

    /**
     * Leaves out purchasable and isPurcheable, so the printed text shows neither flag.
     */
    @Override
    public String toString() {
        return "Lounge{" +
                "origin='" + origin + '\'' +
                ", category=" + category +
                ", rating=" + rating +
                ", description='" + description + '\'' +
                ", price=" + price +
                ", featuredImages=" + featuredImages +
                ", hours=" + hours +
                ", airport=" + airport +
                ", bookingLoungeId='" + bookingLoungeId + '\'' +
                ", amenities=" + amenities +
                ", location=" + location +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", favorite='" + favorite + '\'' +
                ", allowedPassenger=" + allowedPassenger +
                ", maxPassenger=" + maxPassenger +
                '}';
    }
}
