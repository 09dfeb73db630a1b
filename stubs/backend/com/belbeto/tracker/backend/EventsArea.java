/*
 * Back-end stand-in, events area: the app reports that it was opened (POST events/open/); each
 * report is stored in the "events_open" table.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonObject;

class EventsArea implements BackendServer.Area {

    private final Store store;

    EventsArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("POST", "/events/open/?")) {
            JsonObject event = request.json();
            store.table("events_open").add(event);
            return BackendServer.Response.json(201, "");
        }
        return null;
    }
}
