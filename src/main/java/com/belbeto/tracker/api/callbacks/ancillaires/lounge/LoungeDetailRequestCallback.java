/*
 * Forwards a lounge detail response unchanged inside a LoungeDetailEvent on the application event
 * bus, or posts a LoungeDetailEvent built from the failure status code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.lounge;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.lounge.LoungeDetailEvent;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeResponse;

import retrofit.client.Response;

public class LoungeDetailRequestCallback extends FCRequestCallback<LoungeDetailEvent, LoungeResponse> {

    public static final String TAG = "LoungeDetailReqCallback";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        Application.getEventBus().post(new LoungeDetailEvent(statusCode));
    }

    @Override
    public void success(LoungeResponse response, Response rawResponse) {
        Log.d(TAG, "success = " + response);
        // The response is not checked here, so whatever the success path receives, including null,
        // is wrapped and posted as is.
        event = new LoungeDetailEvent(response);

        Application.getEventBus().post(event);
    }


}
