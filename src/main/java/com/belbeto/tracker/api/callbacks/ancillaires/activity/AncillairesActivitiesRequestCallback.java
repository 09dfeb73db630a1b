/*
 * Handles the activity search reply by checking the first element's error field and, when no error
 * is flagged, choosing which list to publish. success picks the element and routes it, and
 * handleResults sets the inherited event field. success then posts whatever that field holds, so
 * handleResults must run before the post.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.activity;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.activity.CyroviaActivitiesEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityResponseList;

import app.util.ViewUtils;
import app.session.AppUtils;

import java.util.List;

import retrofit.client.Response;

/**
 * Builds an CyroviaActivitiesEvent from the first element of the result set and posts it to
 * the application event bus.
 */
public class AncillairesActivitiesRequestCallback extends FCRequestCallback<CyroviaActivitiesEvent, ResultSet<CyroviaActivityResponseList>> {

    public static final String TAG = "ActivitiesReqCallback";

    /**
     * Chooses between activities and airport transfers. A non-empty activities list wins;
     * otherwise both transfer lists must be non-empty. For example, no activities, three transfers
     * from the airport and none to it gives code 2, not a one-way transfer event.
     */
    private void handleResults(CyroviaActivityResponseList cyroviaActivityResponseList) {
        List<CyroviaActivity> activities = cyroviaActivityResponseList.activities;
        List<CyroviaActivity> transfersFromAirport = cyroviaActivityResponseList.transfersFromAirport;
        List<CyroviaActivity> transfersToAirport = cyroviaActivityResponseList.transfersToAirport;
        // The element's id travels with either kind of list event.
        Long requestId = cyroviaActivityResponseList.id;


        if (!AppUtils.isEmpty(activities)) {
            event = new CyroviaActivitiesEvent(activities, requestId);
        } else if (!AppUtils.isEmpty(transfersFromAirport) && !AppUtils.isEmpty(transfersToAirport)) {
            event = new CyroviaActivitiesEvent(transfersFromAirport, transfersToAirport, requestId);
        } else {
            event = new CyroviaActivitiesEvent(2);
        }
    }

    @Override
    public void handleEventForFailure(int errorCode) {
        ViewUtils.logAndGetEventBus("handleEventForFailure = ", errorCode, TAG).post(new CyroviaActivitiesEvent(errorCode));
    }

    @Override
    public void success(ResultSet<CyroviaActivityResponseList> activitiesResponseList, Response response) {
        ViewUtils.logDebug("success = ", activitiesResponseList, TAG);


        if (AppUtils.isEmpty(activitiesResponseList.objects)) {
            event = new CyroviaActivitiesEvent(2);
        } else {
            CyroviaActivityResponseList cyroviaActivityResponseList = activitiesResponseList.objects.get(0);
            // Long.MIN_VALUE in the error field is taken as no error. Any other value sends the
            // server's errorMessage with CANT_GET_ACTIVITIES.
            if (cyroviaActivityResponseList.error == Long.MIN_VALUE) {
                Log.e("TOMAS", "ENTRO!!!!");
                handleResults(cyroviaActivityResponseList);
            } else {
                event = new CyroviaActivitiesEvent(CyroviaActivitiesEvent.CANT_GET_ACTIVITIES, cyroviaActivityResponseList.errorMessage);
            }
        }

        Application.getEventBus().post(event);
    }
}
