/*
 * Builds a TaxFreeProcedureEvent from a single procedure or a failure status code and sends it to
 * the Listener given at construction. When that listener is null it falls back to the application
 * event bus. Both paths store the event in the inherited event field before dispatching it.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.taxfree;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.taxfree.TaxFreeProcedureEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;

import retrofit.client.Response;

public class TaxFreeProcedureCallback extends FCRequestCallback<TaxFreeProcedureEvent, TaxFreeProcedure> {

    public interface Listener {
        void handleCreateProcedureEvent(TaxFreeProcedureEvent event);
    }

    /**
     * Public and mutable, so it can be replaced after construction, and whatever it holds when the
     * callback runs decides where the event goes.
     */
    public Listener listener;

    public TaxFreeProcedureCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void handleEventForFailure(int statusCode) {
        event = new TaxFreeProcedureEvent(statusCode);
        if (listener == null) {
            Application.getEventBus().post(event);
        } else {
            listener.handleCreateProcedureEvent(event);
        }
    }

    @Override
    public void success(TaxFreeProcedure taxFreeProcedure, Response rawResponse) {
        event = new TaxFreeProcedureEvent(taxFreeProcedure);
        if (listener == null) {
            Application.getEventBus().post(event);
        } else {
            listener.handleCreateProcedureEvent(event);
        }
    }
}
