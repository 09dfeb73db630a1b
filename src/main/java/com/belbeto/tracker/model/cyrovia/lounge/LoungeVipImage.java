/*
 * Gson model of one lounge image entry with its rating, text, ids, posting member and image set.
 * Each field's JSON key is set by @SerializedName.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoungeVipImage {

    @SerializedName("rating")
    @Expose
    public int rating;

    @SerializedName("publicId")
    @Expose
    public String publicId;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("objectId")
    @Expose
    public String objectId;
    @SerializedName("member")
    @Expose
    public Member member;
    @SerializedName("images")
    @Expose
    public FeaturedImages images;

    /**
     * Strings are printed without quotes, so a missing value shows as null. The text begins with
     * the label ResponseGetImages rather than the class name.
     */
    @Override
    public String toString() {
        return "ResponseGetImages{" +
                "rating=" + rating +
                ", publicId=" + publicId +
                ", description=" + description +
                ", objectId=" + objectId +
                ", member=" + member +
                ", images=" + images +
                '}';
    }
}
