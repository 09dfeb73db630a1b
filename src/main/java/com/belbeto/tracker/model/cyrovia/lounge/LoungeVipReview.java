/*
 * Gson model of one lounge review with its text, two integer ratings, the posting member and a
 * parent id.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoungeVipReview {

    @SerializedName("visibilityRating")
    @Expose
    public int visibilityRating;
    @SerializedName("content")
    @Expose
    public String content;
    @SerializedName("rating")
    @Expose
    public int rating;
    @SerializedName("member")
    @Expose
    public Member member;
    @SerializedName("parentId")
    @Expose
    public String parentId;

    /**
     * Values print without quotes under the label ResponseReviews. A null field shows as null, and
     * member is rendered by Member.toString.
     */
    @Override
    public String toString() {
        return "ResponseReviews{" +
                "content=" + content +
                ", rating=" + rating +
                ", visibilityRating=" + visibilityRating +
                ", member=" + member +
                ", parentId=" + parentId +
                '}';
    }

}
