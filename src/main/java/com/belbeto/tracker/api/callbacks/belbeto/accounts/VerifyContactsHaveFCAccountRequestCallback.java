/*
 * Reports the outcome of a request that checks which contacts have accounts. It builds a
 * VerifyContactsHaveFCAccountEvent and hands it straight to the Listener given to the constructor,
 * not to the event bus. Failures carry the error code and successes carry the returned Person
 * list.
 */
package com.belbeto.tracker.api.callbacks.belbeto.accounts;

import android.util.Log;

import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.belbeto.VerifyContactsHaveFCAccountEvent;
import com.belbeto.tracker.model.Person;
import com.belbeto.tracker.model.ResultSet;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

public class VerifyContactsHaveFCAccountRequestCallback extends FCRequestCallback<VerifyContactsHaveFCAccountEvent, ResultSet<Person>> {
    public static final String TAG = "VerifyReqCallback";
    /**
     * Called on both the failure and the success path with no null check, so a callback is
     * expected to be built with a non-null listener.
     */
    public Listener listener;

    public VerifyContactsHaveFCAccountRequestCallback(Listener listener) {
        this.listener = listener;
    }


    @Override
    public void handleEventForFailure(int error) {
        Log.d(TAG, "handleEventForFailure = " + error);
        event = new VerifyContactsHaveFCAccountEvent(error);
        listener.handleVerifyContactsHaveFCAccountEvent(event);
    }

    @Override
    public void success(ResultSet<Person> returnedContacts, Response response) {
        ViewUtils.log("success = ", returnedContacts, TAG);
        List <Person> fcAccountUsers = returnedContacts.objects;
        // A null objects field is replaced by an empty list, so the listener always receives a
        // list. A server-sent empty list passes through unchanged.
        if(returnedContacts.objects == null) {
            fcAccountUsers = new ArrayList<>();
        }
        event = new VerifyContactsHaveFCAccountEvent(fcAccountUsers);
        listener.handleVerifyContactsHaveFCAccountEvent(event);
    }


    //--------------------------- Interface --------------------------------------------------------
    public interface Listener {
        void handleVerifyContactsHaveFCAccountEvent(VerifyContactsHaveFCAccountEvent event);
    }
}
