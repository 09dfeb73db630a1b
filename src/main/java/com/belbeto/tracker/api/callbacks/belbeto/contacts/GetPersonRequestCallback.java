/*
 * Wraps the outcome of a single-person request in a GetPersonEvent and posts it on the application
 * event bus, logging each outcome under TAG first. A failure carries the error code, and a success
 * carries the returned Person unchecked, including null.
 */
package com.belbeto.tracker.api.callbacks.belbeto.contacts;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.belbeto.contacts.GetPersonEvent;
import com.belbeto.tracker.model.Person;

import retrofit.client.Response;

public class GetPersonRequestCallback extends FCRequestCallback<GetPersonEvent, Person> {
    public static final String TAG = "GetPersonReqCallback";

    @Override
    public void handleEventForFailure(int error) {
        Log.d(TAG, "handleEventForFailure = " + error);
        event = new GetPersonEvent(error);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(Person person, Response response) {
        Log.d(TAG, "success = " + person);
        event = new GetPersonEvent(person);
        Application.getEventBus().post(event);
    }
}
