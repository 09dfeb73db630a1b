/*
 * Turns the result of a nearby-destiny request into a NearlyDestinyEvent and posts it on the
 * application event bus. Both paths end with one event posted. Failures carry the given error
 * type, an empty list carries code 2, and any exception while reading the result carries code 1.
 */
package com.belbeto.tracker.api.callbacks.home;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.home.NearlyDestinyEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.PlDestiny;

import app.util.ViewUtils;

import java.util.ArrayList;

import retrofit.client.Response;

public class NearlyDestiniesRequestCallback extends FCRequestCallback<NearlyDestinyEvent, ResultSet<PlDestiny>> {

    public static final String TAG = "GetMegaScreenCallback";

    @Override
    public void handleEventForFailure(int errorType) {
        // Posts the failure event on the object returned by ViewUtils.log, after logging the error
        // type.
        ViewUtils.log("handleEventForFailure = ", errorType, TAG).post(new NearlyDestinyEvent(errorType));
    }

    @Override
    public void success(ResultSet<PlDestiny> destinyResultSet, Response response) {
        ViewUtils.log("success = ", destinyResultSet, TAG);
        try {
            // Only a non-empty list is passed on, and it is passed whole; an empty list gives code
            // 2.
            if (! destinyResultSet.objects.isEmpty() && destinyResultSet.objects.size() >= 1) {
                ArrayList<PlDestiny> destination = (ArrayList<PlDestiny>) destinyResultSet.objects;
                event = new NearlyDestinyEvent(destination);
            }else{
                event = new NearlyDestinyEvent(2);
            }
        } catch (Exception e) {
            // Any exception gives code 1, for example a null objects list or a list that is not an
            // ArrayList, which fails the cast.
            event = new NearlyDestinyEvent(1);
        }
            // The inherited event field is set on every path, so a fresh event is always posted.
            Application.getEventBus().post(event);
    }
}
