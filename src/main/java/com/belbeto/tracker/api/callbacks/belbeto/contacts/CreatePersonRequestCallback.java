/*
 * Delivers the outcome of a person-creation request as a CreatePersonEvent. It goes to the
 * Listener given at construction or, when that is null, to the application event bus. Both methods
 * first store the event in the inherited event field and then route it with the same null check,
 * so a callback built with null publishes every outcome globally.
 */
package com.belbeto.tracker.api.callbacks.belbeto.contacts;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.belbeto.contacts.CreatePersonEvent;
import com.belbeto.tracker.model.Person;

import retrofit.client.Response;

public class CreatePersonRequestCallback extends FCRequestCallback<CreatePersonEvent, Person> {
    public static final String TAG = "CreatePersonReqCallback";
    /**
     * May be null, which makes both outcomes go to the event bus instead.
     */
    public Listener listener;

    public CreatePersonRequestCallback(Listener listener) {
        this.listener = listener;
    }

    /**
     * Failures go to the listener when one is given, else to the event bus.
     */
    @Override
    public void handleEventForFailure(int error) {
        Log.d(TAG, "handleEventForFailure = " + error);
        event = new CreatePersonEvent(error);
        if(listener == null) {
            Application.getEventBus().post(event);
        } else {
            listener.handleCreatePersonEvent(event);
        }
    }

    @Override
    public void success(Person createPerson, Response response) {
        Log.d(TAG, "success = " + createPerson);

        // The returned Person is wrapped without validation, so a null body reaches the receiver
        // inside the event.
        event = new CreatePersonEvent(createPerson);
        if(listener == null) {
            Application.getEventBus().post(event);
        } else {
            listener.handleCreatePersonEvent(event);
        }
    }


//------------------------------ LISTENER OPERATIONS -------------------------------------------------
    public interface Listener {
        void handleCreatePersonEvent(CreatePersonEvent event);
    }
}
