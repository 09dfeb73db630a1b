/*
 * Back-end stand-in, home and screens area: the home init (help images, logo, captive-portal
 * connection), the screen template of the home (screens/home/, by airport and affiliate), the
 * lateral menu, the affiliated airports and their groups, nearby and last airports and
 * destinations, the next screen of an airport and the mega-screen sections. Data from seed.json.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class HomeArea implements BackendServer.Area {

    private final Store store;

    HomeArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        Map<String, String> q = request.query;
        if (request.is("GET", "/screens/home/init/?")) {
            JsonObject seedInit = store.seed.has("home_init") ? store.seed.getAsJsonObject("home_init") : new JsonObject();
            JsonObject init = new JsonObject();
            init.addProperty("id", 1);
            init.addProperty("init", seedInit.has("init") ? seedInit.get("init").getAsString() : "home");
            init.add("help_images", store.seed("help_images"));
            init.add("logo", seedInit.get("logo"));
            // A captive-portal connection is answered only on the Wi-Fi network it belongs to.
            JsonObject connection = seedInit.has("connection") ? seedInit.getAsJsonObject("connection") : null;
            String ssid = q.get("ssid_name");
            if (connection != null && ssid != null && ssid.replace("\"", "").equals(str(connection, "ssid_brand"))) {
                init.add("connection", connection);
            }
            return BackendServer.Response.json(init);
        }
        if (request.is("GET", "/screens/home/?")) {
            return BackendServer.Response.json(objects(screensFor(q.get("airport_code"), q.get("affiliate_id"))));
        }
        if (request.is("GET", "/menu/?")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : store.seed("lateral_menu")) {
                String type = q.get("type_menu");
                if (type == null || type.isEmpty() || !e.getAsJsonObject().has("type_menu")
                        || type.equals(str(e.getAsJsonObject(), "type_menu"))) {
                    items.add(e);
                }
            }
            return BackendServer.Response.json(objects(items));
        }
        if (request.is("GET", "/screens/home/affiliates/airports/?")) {
            return BackendServer.Response.json(affiliatedAirports(q.get("airport_code"), q.get("affiliate_id"),
                    intOr(q.get("page"), 1), intOr(q.get("paginate_by"), 1000)));
        }
        if (request.is("GET", "/screens/home/airports/?")) {
            String term = q.getOrDefault("term", "").toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement e : store.seed("airports")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "code").toLowerCase().contains(term) || str(a, "name").toLowerCase().contains(term)
                        || str(a, "city").toLowerCase().contains(term)) {
                    found.add(a);
                }
            }
            return BackendServer.Response.json(objects(found));
        }
        if (request.is("GET", "/screens/screens/?")) {
            return BackendServer.Response.json(objects(store.seed("mega_sections")));
        }
        if (request.is("GET", "/user_last_aff_airports/?") || request.is("GET", "/user_last_airports/?")) {
            return BackendServer.Response.json(objects(store.seed("last_airports")));
        }
        if (request.is("GET", "/user_last_destinations/?")) {
            return BackendServer.Response.json(objects(store.seed("last_destinations")));
        }
        if (request.is("GET", "/destinations/?")) {
            return BackendServer.Response.json(objects(store.seed("destinations")));
        }
        if (request.is("GET", "/screens/next_screen_from_airport/?")) {
            // Any known airport: the affiliated ones and those of the airport list ("code").
            JsonArray known = store.seed("affiliated_airports").deepCopy();
            known.addAll(store.seed("airports"));
            JsonArray next = new JsonArray();
            for (JsonElement e : known) {
                JsonObject a = e.getAsJsonObject();
                String code = a.has("airport_code") ? str(a, "airport_code") : str(a, "code");
                if (code.equalsIgnoreCase(q.getOrDefault("airport_code", ""))) {
                    JsonObject action = new JsonObject();
                    action.addProperty("airport_code", code);
                    action.addProperty("next_screen", a.has("affiliate_id") ? "PL" : "home");
                    next.add(action);
                }
            }
            return BackendServer.Response.json(objects(next));
        }
        return null;
    }

    /**
     * The screen of the airport (and affiliate) asked for; without one, the screens that belong
     * to no airport (the general home).
     */
    JsonArray screensFor(String airportCode, String affiliateId) {
        JsonArray general = new JsonArray();
        JsonArray matching = new JsonArray();
        for (JsonElement e : store.seed("screens")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject airport = s.has("airport") && s.get("airport").isJsonObject() ? s.getAsJsonObject("airport") : null;
            if (airport == null) {
                general.add(s);
            } else if (airportCode != null && airportCode.equalsIgnoreCase(str(airport, "code"))
                    || airportCode == null && affiliateId != null && affiliateId.equals(str(s, "affiliate_id"))) {
                matching.add(s);
            }
        }
        return matching.size() > 0 ? matching : general;
    }

    JsonObject affiliatedAirports(String airportCode, String affiliateId, int page, int perPage) {
        JsonArray all = new JsonArray();
        for (JsonElement e : store.seed("affiliated_airports")) {
            JsonObject a = e.getAsJsonObject();
            boolean codeOk = airportCode == null || airportCode.isEmpty() || airportCode.equalsIgnoreCase(str(a, "airport_code"));
            boolean affOk = affiliateId == null || affiliateId.isEmpty() || affiliateId.equals(str(a, "affiliate_id"));
            if (codeOk && affOk) {
                all.add(a);
            }
        }
        JsonArray pageItems = new JsonArray();
        int from = Math.max(0, (page - 1) * perPage);
        for (int i = from; i < all.size() && i < from + perPage; i++) {
            pageItems.add(all.get(i));
        }
        JsonObject list = new JsonObject();
        list.addProperty("current_page", page);
        list.addProperty("num_pages", Math.max(1, (all.size() + perPage - 1) / perPage));
        list.add("objects", pageItems);
        list.addProperty("name_parent", store.seed.has("airport_group") ? store.seed.get("airport_group").getAsString() : "");
        list.addProperty("is_affiliate", true);
        return list;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int intOr(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The back end's list envelope (ResultSet): {"objects": [...]}. */
    static JsonObject objects(JsonElement items) {
        JsonObject set = new JsonObject();
        set.add("objects", items == null ? new JsonArray() : items);
        return set;
    }
}
