/*
 * Reduces a result set of image responses to its first element and posts it as a GetImagesEvent on
 * the application event bus. Failures post the status code, and an empty result set posts the
 * fixed code 2.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.lounge;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.lounge.GetImagesEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.lounge.ImagesResponse;

import java.util.List;

import retrofit.client.Response;

public class GetImagesRequestCallback extends FCRequestCallback<GetImagesEvent, ResultSet<ImagesResponse>> {

    public static final String TAG = "GetImagesReqCallback";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        Application.getEventBus().post(new GetImagesEvent(statusCode));
    }

    @Override
    public void success(ResultSet<ImagesResponse> response, Response rawResponse) {
        Log.d(TAG, "success = " + response);
        if (response.objects.isEmpty()) {
            event = new GetImagesEvent(2);
        } else {
            // Only the first entry of objects is passed on, so a result set with three
            // ImagesResponse items yields an event holding item 0 and drops the other two.
            List<ImagesResponse> list = response.objects;
            if (list != null && !list.isEmpty()) {
                event = new GetImagesEvent((response.objects).get(0));
            } else {
                event = new GetImagesEvent(2);
            }
        }

        Application.getEventBus().post(event);
    }


}
