/*
 * Turns the result of a car rules and restrictions search into a RulesAndRestrictionsSearchEvent
 * posted on the application event bus. Failures are logged and carry their status code. On success
 * a null or empty result set gives code 2; otherwise the first RulesAndRestrictionsSearchResponse
 * is wrapped.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.car;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.car.RulesAndRestrictionsSearchEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictionsSearchResponse;

import retrofit.client.Response;

public class RulesAndRestrictionsSearchRequestCallback
        extends FCRequestCallback<RulesAndRestrictionsSearchEvent, ResultSet<RulesAndRestrictionsSearchResponse>> {
    public static final String TAG = "RulesAndRestrictionsReq";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        event = new RulesAndRestrictionsSearchEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<RulesAndRestrictionsSearchResponse> response, Response clientResponse) {
        Log.d(TAG, "success = " + response);
        // Both empty-result checks must run before get(0), which would throw on an empty list.
        // Either case ends in the same code 2 event.
        if (response.objects == null) {
            event = new RulesAndRestrictionsSearchEvent(2);
        } else if (response.objects.isEmpty()) {
            event = new RulesAndRestrictionsSearchEvent(2);
        } else {
            RulesAndRestrictionsSearchResponse searchResponse = response.objects.get(0);
            long anc_reservation_id = response.objects.get(0).id;
            event = new RulesAndRestrictionsSearchEvent(searchResponse);
        }

        Application.getEventBus().post(event);
    }
}
