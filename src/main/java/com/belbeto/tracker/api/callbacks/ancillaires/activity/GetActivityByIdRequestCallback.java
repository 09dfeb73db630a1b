/*
 * Follows the same steps as the activity-detail callback, but for a lookup by id. The first
 * element of the result list becomes the payload, an empty list gives code 2, and any exception
 * while reading the reply gives code 1. The chosen event is stored in the inherited event field
 * and posted exactly once.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.activity;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.activity.CyroviaActivityByIdEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityByIdResponse;

import app.util.ViewUtils;

import retrofit.client.Response;

/**
 * Turns an activity-by-id reply into an CyroviaActivityByIdEvent on the application event bus.
 */
public class GetActivityByIdRequestCallback extends FCRequestCallback<CyroviaActivityByIdEvent,
        ResultSet<CyroviaActivityByIdResponse>> {

    public static final String TAG = "ActDetailReqCallback";

    @Override
    public void handleEventForFailure(int errorCode) {
        ViewUtils.logAndGetEventBus("handleEventForFailure = ", errorCode, TAG).post(new CyroviaActivityByIdEvent(errorCode));
    }

    @Override
    public void success(ResultSet<CyroviaActivityByIdResponse> activitiesResponseList, Response response) {
        ViewUtils.logDebug("success = ", activitiesResponseList, TAG);

        // Wrapping the checks in try means a null result set or list ends as code 1 rather than an
        // uncaught exception.
        try {
            if(activitiesResponseList.objects.isEmpty() || activitiesResponseList.objects.size() < 1) {
                event = new CyroviaActivityByIdEvent(2);
            }
            else {
                // Later elements are ignored.
                CyroviaActivityByIdResponse cyroviaActivityDetailResponse = activitiesResponseList.objects.get(0);
                event = new CyroviaActivityByIdEvent(cyroviaActivityDetailResponse);
            }
        }
        catch (Exception ex) {
            event = new CyroviaActivityByIdEvent(1);
        }

        Application.getEventBus().post(event);
    }
}
