/*
 * Turns a home-screen result into a ScreenEvent and posts it on the application event bus. Only
 * the first Screen of a non-empty list is passed on, an empty list becomes code 2, and any
 * exception becomes code 1.
 */
package com.belbeto.tracker.api.callbacks.screen;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.screen.ScreenEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.screen.Screen;

import app.util.ViewUtils;

import retrofit.client.Response;

public class GetScreenHomesRequestCallback extends FCRequestCallback<ScreenEvent, ResultSet<Screen>> {

    public static final String TAG = "GetScreenHomesRequestCallback";

    @Override
    public void handleEventForFailure(int errorType) {
        // Logs the error type, then posts the failure event through the object that ViewUtils.log
        // returns.
        ViewUtils.log("handleEventForFailure = ", errorType, TAG).post(new ScreenEvent(errorType));
    }

    @Override
    public void success(ResultSet<Screen> homeScreenResultSets, Response response) {
        ViewUtils.log("success = ", homeScreenResultSets, TAG);
        try {
            if (! homeScreenResultSets.objects.isEmpty() && homeScreenResultSets.objects.size() >= 1) {
                // Any further screens in the list are ignored.
                Screen screen = homeScreenResultSets.objects.get(0);
                event = new ScreenEvent(screen);
            }else{
                event = new ScreenEvent(2);
            }
        } catch (Exception e) {
            // Catches any exception, such as a null objects list, and reports it as code 1.
            event = new ScreenEvent(1);
        }
        Application.getEventBus().post(event);
    }
}
