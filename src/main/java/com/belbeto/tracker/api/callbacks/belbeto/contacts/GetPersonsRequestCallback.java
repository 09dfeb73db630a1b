/*
 * Wraps the outcome of a request for a list of persons in a GetPersonsEvent and posts it on the
 * application event bus. Failures carry the error code, and successes carry the objects list of
 * the returned result set.
 */
package com.belbeto.tracker.api.callbacks.belbeto.contacts;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.belbeto.contacts.GetPersonsEvent;
import com.belbeto.tracker.model.Person;
import com.belbeto.tracker.model.ResultSet;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

public class GetPersonsRequestCallback extends FCRequestCallback<GetPersonsEvent, ResultSet<Person>> {
    public static final String TAG = "GetPersonsReqCallback";


    @Override
    public void handleEventForFailure(int error) {
        Log.d(TAG, "handleEventForFailure = " + error);
        event = new GetPersonsEvent(error);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<Person> returnedContacts, Response response) {
        ViewUtils.log("success = ", returnedContacts, TAG);
        List <Person> phoneContacts = returnedContacts.objects;
        // A null objects list becomes an empty ArrayList, so subscribers get an empty list instead
        // of null. An empty list from the server passes through unchanged.
        if(returnedContacts.objects == null) {
            phoneContacts = new ArrayList<>();
        }
        event = new GetPersonsEvent(phoneContacts);
        Application.getEventBus().post(event);
    }
}
