/*
 * Wraps a lounge review lookup as an event. On success it carries the response's review list and
 * request id. With any other status both fields are null, and readers must check for that before
 * use.
 */
package com.belbeto.tracker.api.events.ancillaires.lounge;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeVipReview;
import com.belbeto.tracker.model.cyrovia.lounge.ReviewsResponse;

import java.util.List;

public class GetReviewsEvent extends FCEvent {
    public final List<LoungeVipReview> reviews;
    public final String requestId;

    /**
     * The response must be non-null, because its fields are read directly.
     */
    public GetReviewsEvent(ReviewsResponse response) {
        super(SUCCESS);
        this.reviews = response.reviews;
        this.requestId = response.requestId;
    }

    public GetReviewsEvent(int status) {
        super(status);
        this.reviews = null;
        this.requestId = null;
    }
}
