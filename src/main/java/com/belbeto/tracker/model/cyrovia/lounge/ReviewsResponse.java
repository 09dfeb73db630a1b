/*
 * Gson model for a list of lounge reviews, keyed reviews in JSON, plus the requestId it inherits
 * from BaseLoungeResponse, which toString prints.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewsResponse extends BaseLoungeResponse {
    @SerializedName("reviews")
    @Expose
    public List<LoungeVipReview> reviews;

    @Override
    public String toString() {
        return "ResponseReviews{" +
                "requestId='" + requestId + '\'' +
                ", reviews=" + reviews +
                '}';
    }
}
