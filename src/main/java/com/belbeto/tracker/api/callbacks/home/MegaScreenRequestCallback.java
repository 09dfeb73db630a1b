/*
 * Posts the outcome of the main screen section request as a MainScreenEvent. Failures are logged
 * and posted on the object ViewUtils.log returns, and successes are posted on the application
 * event bus. A success carries all SectionMenu items when the list is non-empty and code 2 when it
 * is empty.
 */
package com.belbeto.tracker.api.callbacks.home;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.home.MainScreenEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.SectionMenu;

import app.util.ViewUtils;

import java.util.ArrayList;

import retrofit.client.Response;

public class MegaScreenRequestCallback extends FCRequestCallback<MainScreenEvent, ResultSet<SectionMenu>> {


    public static final String TAG = "GetMegaScreenCallback";

    @Override
    public void handleEventForFailure(int error) {
        ViewUtils.log("handleEventForFailure = ", error, TAG).post(new MainScreenEvent(error));
    }


    @Override
    public void success(ResultSet<SectionMenu> sectionMenuResultSet, Response response) {
        ViewUtils.log("success = ", sectionMenuResultSet, TAG);
        // A null result set or null list throws here, and the catch reports it as code 1.
        try {
            if (sectionMenuResultSet.objects.isEmpty() || sectionMenuResultSet.objects.size() < 1) {
                event = new MainScreenEvent(2);
            } else {
                // The cast throws when the list is not an ArrayList, and that is also caught as
                // code 1.
                ArrayList<SectionMenu> sectionMenus = (ArrayList<SectionMenu>) sectionMenuResultSet.objects;
                event = new MainScreenEvent(sectionMenus);
            }
        } catch (Exception e) {
            event = new MainScreenEvent(1);
        }
        Application.getEventBus().post(event);
    }
}
