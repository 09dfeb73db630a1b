/*
 * Back-end stand-in, devices area (v1 IApiService): a device registers its push token
 * (POST devices/: token, Android and device ids, app version, language, platform); the device is
 * stored as sent.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonObject;

class DevicesArea implements BackendServer.Area {

    private final Store store;

    DevicesArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (!request.is("POST", "/devices/?")) {
            return null;
        }
        JsonObject device = request.json();
        store.table("devices").add(device);
        return BackendServer.Response.json(201, device);
    }
}
