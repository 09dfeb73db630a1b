/*
 * Back-end stand-in, home and screens area: the home init (help images, logo), the screen
 * template of the home (screens/home/), the lateral menu. Data from seed.json.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class HomeArea implements BackendServer.Area {

    private final Store store;

    HomeArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("GET", "/screens/home/init/?")) {
            JsonObject init = new JsonObject();
            init.addProperty("id", 1);
            init.addProperty("init", "home");
            init.add("help_images", store.seed("help_images"));
            init.addProperty("logo", (String) null);
            return BackendServer.Response.json(init);
        }
        if (request.is("GET", "/screens/home/?")) {
            return BackendServer.Response.json(objects(store.seed("screens")));
        }
        if (request.is("GET", "/menu/?")) {
            return BackendServer.Response.json(objects(store.seed("lateral_menu")));
        }
        return null;
    }

    /** The back end's list envelope (ResultSet): {"objects": [...]}. */
    static JsonObject objects(JsonElement items) {
        JsonObject set = new JsonObject();
        set.add("objects", items == null ? new JsonArray() : items);
        return set;
    }
}
