/*
 * Models one activity offer as Gson reads it from JSON, with string fields for ages, stars and
 * prices and nested Category, Location, options and error detail. Two comparators order activities
 * by the number parsed from starsLevel. The no-argument constructor, which Gson uses, sets error
 * to Long.MIN_VALUE, so JSON without an error key leaves that marker instead of 0.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

public class CyroviaActivity {
    /**
     * Parses both starsLevel strings and subtracts the rounded values, so ties appear after
     * rounding. "3.4" vs "3.6" gives 3 - 4 = -1, while "3.4" vs "3.2" gives 3 - 3 = 0. A null or
     * non-numeric starsLevel makes Float.parseFloat throw.
     */
    public static final Comparator<CyroviaActivity> ASCENDING_STARS_COMPARATOR = new Comparator<CyroviaActivity>() {
        @Override
        public int compare(CyroviaActivity a, CyroviaActivity another) {
            Float aStarLevel = Float.parseFloat(a.starsLevel);
            Float anotherStarsLevel = Float.parseFloat(another.starsLevel);
            return Math.round(aStarLevel) - Math.round(anotherStarsLevel);
        }
    };
    /**
     * Compares the unrounded floats and negates the result, so higher stars come first. "3.4" vs
     * "3.2" gives -(1) = -1, which places 3.4 ahead. It throws on the same parse failures as the
     * ascending comparator.
     */
    public static final Comparator<CyroviaActivity> DESCENDING_STARS_COMPARATOR = new Comparator<CyroviaActivity>() {
        @Override
        public int compare(CyroviaActivity a, CyroviaActivity another) {
            Float aStarLevel = Float.parseFloat(a.starsLevel);
            Float anotherStarsLevel = Float.parseFloat(another.starsLevel);
            return -(aStarLevel.compareTo(anotherStarsLevel));
        }
    };
    public static final String ATTRACTION_TYPE = "attraction";
    public static final String GUIDE_TYPE = "guide";
    public static final String TRANSFER_TYPE = "transfer";

    public static final String VIATOR_PROVIDER = "viator";
    public static final String TOURICO_PROVIDER = "tourico";

    @Expose
    @SerializedName("category")
    public Category category;

    @Expose
    @SerializedName("starsLevel")
    public String starsLevel;

    @Expose
    @SerializedName("thumbURL")
    public String thumbURL;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("minChildAge")
    public String minChildAge;

    @Expose
    @SerializedName("maxChildAge")
    public String maxChildAge;

    @Expose
    @SerializedName("minAdultAge")
    public String minAdultAge;

    @Expose
    @SerializedName("maxAdultAge")
    public String maxAdultAge;

    @Expose
    @SerializedName("minSeniortAge")
    public String minSeniortAge;

    @Expose
    @SerializedName("maxSeniorAge")
    public String maxSeniorAge;

    @Expose
    @SerializedName("maxInfantAge")
    public String maxInfantAge;

    @Expose
    @SerializedName("minInfantAge")
    public String minInfantAge;

    @Expose
    @SerializedName("minYouthAge")
    public String minYouthAge;

    @Expose
    @SerializedName("maxYouthAge")
    public String maxYouthAge;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("activityId")
    public String activityId;

    @Expose
    @SerializedName("location")
    public Location location;

    @Expose
    @SerializedName("provider")
    public String provider;

    @Expose
    @SerializedName("bestValue")
    public String bestValue;

    @Expose
    @SerializedName("options")
    public List<Option> options;

    /**
     * Bound to the JSON key "detail", not "errorDetail".
     */
    @Expose
    @SerializedName("detail")
    public TouricoErrorDetail errorDetail;

    /**
     * Primitive, so it is never null; its starting value depends on which constructor ran.
     */
    @Expose
    @SerializedName("error")
    public long error;

    /**
     * Bound to the JSON key "message".
     */
    @Expose
    @SerializedName("message")
    public String errorMessage;

    @Expose
    @SerializedName("favorite")
    public boolean favorite;

    /**
     * Leaves out the adult, senior, infant and youth ages, code, currency-free error fields error,
     * errorDetail and errorMessage; the stars entry is labelled "StarsLevel".
     */
    @Override
    public String toString() {
        return "CyroviaActivity{" +
                "category=" + category +
                ", StarsLevel='" + starsLevel + '\'' +
                ", thumbURL='" + thumbURL + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", minChildAge='" + minChildAge + '\'' +
                ", maxChildAge='" + maxChildAge + '\'' +
                ", currency='" + currency + '\'' +
                ", activityId='" + activityId + '\'' +
                ", location=" + location +
                ", provider='" + provider + '\'' +
                ", bestValue='" + bestValue + '\'' +
                ", options=" + options +
                ", favorite=" + favorite +
                '}';
    }

    public CyroviaActivity(){
        error = Long.MIN_VALUE;
    }

    /**
     * Does not call the no-argument constructor, so error stays at the Java default 0 here. Each
     * call creates a new Category holding the given id and name.
     */
    public CyroviaActivity(String name, String description, String starsLevel, String categoryId, String categoryName) {
        this.name = name;
        this.description = description;
        this.starsLevel = starsLevel;
        this.category = new Category();
        this.category.categoryId = categoryId;
        this.category.categoryName = categoryName;
    }
}
