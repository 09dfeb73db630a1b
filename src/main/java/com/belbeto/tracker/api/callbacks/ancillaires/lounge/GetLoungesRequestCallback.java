/*
 * Takes the first ResponseGetLounges from a result set and posts it as a GetVipLoungesEvent on the
 * application event bus when it lists at least one lounge. Failures post the status code. An empty
 * result set, or a first entry whose two lounge lists are both null or empty, posts the fixed code
 * 2.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.lounge;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.lounge.GetVipLoungesEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.ResponseGetLounges;

import java.util.List;

import retrofit.client.Response;

public class GetLoungesRequestCallback extends FCRequestCallback<GetVipLoungesEvent, ResultSet<ResponseGetLounges>> {

    public static final String TAG = "LoungesReqCallback";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        Application.getEventBus().post(new GetVipLoungesEvent(statusCode));
    }

    @Override
    public void success(ResultSet<ResponseGetLounges> response, Response rawResponse) {
        Log.d(TAG, "success = " + response);
        if (response.objects.isEmpty()) {
            event = new GetVipLoungesEvent(2);
        } else {
            ResponseGetLounges lounges = (response.objects).get(0);

            // One non-empty list is enough, so zero purchasable and two non-purchasable lounges
            // still yield the lounges event.
            if (isNotEmpty(lounges.purchasable) || isNotEmpty(lounges.notPurchasable)) {
                event = new GetVipLoungesEvent(lounges);
            } else {
                event = new GetVipLoungesEvent(2);
            }
        }

        Application.getEventBus().post(event);
    }

    /**
     * Treats null the same as an empty list, so either lounge list may be absent from the
     * response.
     */
    private boolean isNotEmpty(List<Lounge> list) {
        return list != null && !list.isEmpty();
    }

}
