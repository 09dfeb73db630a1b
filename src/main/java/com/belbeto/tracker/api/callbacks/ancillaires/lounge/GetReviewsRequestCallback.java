/*
 * Posts the first ReviewsResponse of a result set as a GetReviewsEvent on the application event
 * bus. Otherwise it posts the failure status code, or the fixed code 2 when the result set has no
 * objects.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.lounge;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.lounge.GetReviewsEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.lounge.ReviewsResponse;

import java.util.List;

import retrofit.client.Response;

public class GetReviewsRequestCallback extends FCRequestCallback<GetReviewsEvent, ResultSet<ReviewsResponse>> {

    public static final String TAG = "GetReviewsReqCallback";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        Application.getEventBus().post(new GetReviewsEvent(statusCode));
    }

    @Override
    public void success(ResultSet<ReviewsResponse> response, Response rawResponse) {
        Log.d(TAG, "success = " + response);
        if (response.objects.isEmpty()) {
            event = new GetReviewsEvent(2);
        } else {
            // Only the first element reaches subscribers and any further reviews responses are
            // ignored, so a list of two yields an event for element 0.
            List<ReviewsResponse> list = response.objects;
            if (list != null && !list.isEmpty()) {
                event = new GetReviewsEvent((response.objects).get(0));
            } else {
                event = new GetReviewsEvent(2);
            }
        }

        Application.getEventBus().post(event);
    }


}
