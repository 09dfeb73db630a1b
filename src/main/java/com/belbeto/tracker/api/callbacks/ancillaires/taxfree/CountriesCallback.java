/*
 * Posts the full list of countries from a result set as a CountriesEvent on the application event
 * bus. Otherwise it posts the failure status code, or the fixed code 2 when the body or its
 * objects are null or empty.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.taxfree;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.taxfree.CountriesEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.Country;

import retrofit.client.Response;

public class CountriesCallback extends FCRequestCallback<CountriesEvent, ResultSet<Country>> {

    @Override
    public void handleEventForFailure(int statusCode) {
        event = new CountriesEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<Country> response, Response rawResponse) {
        // The checks run left to right, so a null body or null objects stops the test before
        // isEmpty is called.
        if (response == null || response.objects == null || response.objects.isEmpty()) {
            event = new CountriesEvent(2);
        } else {
            event = new CountriesEvent(response.objects);
        }
        Application.getEventBus().post(event);
    }
}
