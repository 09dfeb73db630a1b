/*
 * Maps one activity-detail reply to a single event. The first element of the result list becomes
 * the payload. An empty list, or any exception thrown while reading the reply, becomes an
 * error-code event instead. The outcome is stored in the inherited event field and posted once, at
 * the end of success.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.activity;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.activity.CyroviaActivitiesDetailEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse;

import app.util.ViewUtils;

import retrofit.client.Response;

/**
 * Turns an activity detail reply into an CyroviaActivitiesDetailEvent on the application event
 * bus. Failures carry the error code passed in by the base callback.
 */
public class AncillairesActivitiesDetailRequestCallback extends FCRequestCallback<CyroviaActivitiesDetailEvent,
        ResultSet<CyroviaActivityDetailResponse>> {

    public static final String TAG = "ActDetailReqCallback";

    @Override
    public void handleEventForFailure(int errorCode) {
        ViewUtils.logAndGetEventBus("handleEventForFailure = ", errorCode, TAG).post(new CyroviaActivitiesDetailEvent(errorCode));
    }

    @Override
    public void success(ResultSet<CyroviaActivityDetailResponse> activitiesResponseList, Response response) {
        ViewUtils.logDebug("success = ", activitiesResponseList, TAG);

        // A null result set or a null objects list throws inside this block, and the catch turns
        // that into code 1 so it does not escape.
        try {
            if(activitiesResponseList.objects.isEmpty() || activitiesResponseList.objects.size() < 1) {
                event = new CyroviaActivitiesDetailEvent(2);
            }
            else {
                // Only the first element is used, and any later elements are ignored.
                CyroviaActivityDetailResponse cyroviaActivityDetailResponse = activitiesResponseList.objects.get(0);
                event = new CyroviaActivitiesDetailEvent(cyroviaActivityDetailResponse);
            }
        }
        catch (Exception ex) {
            event = new CyroviaActivitiesDetailEvent(1);
        }

        Application.getEventBus().post(event);
    }
}
