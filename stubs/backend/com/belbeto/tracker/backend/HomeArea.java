/*
 * Back-end stand-in, home and screens area: the home init (help images, logo, captive-portal
 * connection), the screen template of the home (screens/home/, by airport and affiliate), the
 * lateral menu, the affiliated airports and their groups, the destinations near a point, each
 * user's last airports (those whose home the user opened, recorded by API key) and last
 * destinations (those of the user's trips), the next screen of an airport and the mega-screen
 * sections of the place asked. Data from seed.json.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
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
            visit(TrackersArea.owner(request), q.get("airport_code"));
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
            String airport = q.get("airport_code");
            if (q.get("destination_id") == null && airport == null) {
                // The mega home names no place: the airport whose home the user last opened.
                List<String> visited = visited(TrackersArea.owner(request));
                airport = visited.isEmpty() ? null : visited.get(0);
            }
            String city = destinationCity(q.get("destination_id"));
            JsonArray sections = sectionsAt(city, airport);
            if (sections.size() == 0 && store.seed("mega_sections").size() > 0) {
                // A place with no screens in the seed gets one of its own, without blocks, at the
                // seed's destination (a trip destination's: that of its city) or airport.
                JsonObject place = seedDestination(q.get("destination_id"));
                if (place == null && city != null) {
                    for (JsonElement e : store.seed("destinations")) {
                        if (str(e.getAsJsonObject(), "city_name").equalsIgnoreCase(city.trim())) {
                            place = e.getAsJsonObject();
                        }
                    }
                }
                if (place == null) {
                    place = city == null && airport != null ? airport(airport) : new JsonObject();
                }
                JsonObject location = new JsonObject();
                location.addProperty("type", city != null ? "destination" : "airport");
                location.addProperty("airport_code", airport);
                location.addProperty("city_name", city);
                location.addProperty("destination_id", q.get("destination_id"));
                location.addProperty("latitude", str(place, "latitude"));
                location.addProperty("longitude", str(place, "longitude"));
                JsonObject screen = new JsonObject();
                screen.addProperty("title", city != null ? city : airport);
                screen.addProperty("code", "A");
                screen.addProperty("type", location.get("type").getAsString());
                screen.add("location", location);
                screen.add("blocks", new JsonArray());
                JsonObject section = store.seed("mega_sections").get(0).getAsJsonObject().deepCopy();
                section.add("screens", new JsonArray());
                section.getAsJsonArray("screens").add(screen);
                sections.add(section);
            }
            return BackendServer.Response.json(objects(sections));
        }
        if (request.is("GET", "/user_last_airports/?")) {
            JsonArray last = new JsonArray();
            for (String code : visited(TrackersArea.owner(request))) {
                JsonObject a = airport(code);
                JsonObject item = new JsonObject();
                item.addProperty("airport_code", code);
                item.addProperty("airport_name", a.has("airport_name") ? str(a, "airport_name") : str(a, "name"));
                item.addProperty("city_name", a.has("airport_city") ? str(a, "airport_city") : str(a, "city"));
                item.add("affiliate_id", a.get("affiliate_id"));
                last.add(item);
            }
            return BackendServer.Response.json(objects(last));
        }
        if (request.is("GET", "/user_last_aff_airports/?")) {
            JsonArray last = new JsonArray();
            for (String code : visited(TrackersArea.owner(request))) {
                JsonObject a = airport(code);
                if (a.has("affiliate_id")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("code", code);
                    item.addProperty("name", str(a, "airport_name"));
                    item.addProperty("city", str(a, "airport_city"));
                    last.add(item);
                }
            }
            return BackendServer.Response.json(objects(last));
        }
        if (request.is("GET", "/user_last_destinations/?")) {
            return BackendServer.Response.json(objects(lastDestinations(TrackersArea.owner(request))));
        }
        if (request.is("GET", "/destinations/?")) {
            try {
                return BackendServer.Response.json(objects(near(Double.parseDouble(q.get("latitude")), Double.parseDouble(q.get("longitude")))));
            } catch (RuntimeException e) {
                return BackendServer.Response.json(400, java.util.Collections.singletonMap("message", "latitude and longitude are required"));
            }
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

    /** Records that the user opened the home of the airport (newest last, once each). */
    void visit(String owner, String airportCode) {
        if (airportCode == null || airportCode.isEmpty()) {
            return;
        }
        List<JsonObject> visits = store.table("airport_visits");
        synchronized (visits) {
            visits.removeIf(v -> owner.equals(str(v, "owner")) && airportCode.equalsIgnoreCase(str(v, "airport_code")));
            JsonObject visit = new JsonObject();
            visit.addProperty("owner", owner);
            visit.addProperty("airport_code", airportCode.toUpperCase());
            visits.add(visit);
        }
    }

    /** The airports whose home the user opened, the latest first. */
    List<String> visited(String owner) {
        List<String> codes = new ArrayList<>();
        List<JsonObject> visits = store.table("airport_visits");
        synchronized (visits) {
            for (JsonObject v : visits) {
                if (owner.equals(str(v, "owner"))) {
                    codes.add(0, str(v, "airport_code"));
                }
            }
        }
        return codes;
    }

    /** The affiliated airport with the code, else the seed's airport, else an empty object. */
    JsonObject airport(String code) {
        for (JsonElement e : store.seed("affiliated_airports")) {
            if (code.equalsIgnoreCase(str(e.getAsJsonObject(), "airport_code"))) {
                return e.getAsJsonObject();
            }
        }
        for (JsonElement e : store.seed("airports")) {
            if (code.equalsIgnoreCase(str(e.getAsJsonObject(), "code"))) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The destinations of the user's trips, the latest trip first, each city once. */
    JsonArray lastDestinations(String owner) {
        JsonArray last = new JsonArray();
        List<String> cities = new ArrayList<>();
        List<JsonObject> trips = store.table("trips");
        synchronized (trips) {
            for (int i = trips.size() - 1; i >= 0; i--) {
                if (!owner.equals(str(trips.get(i), "owner"))) {
                    continue;
                }
                for (JsonElement e : trips.get(i).getAsJsonArray("destinations")) {
                    JsonObject d = e.getAsJsonObject();
                    if (!cities.contains(str(d, "city").toLowerCase())) {
                        cities.add(str(d, "city").toLowerCase());
                        JsonObject item = new JsonObject();
                        item.add("destination_id", d.get("id"));
                        item.add("name", d.get("city"));
                        item.add("city_name", d.get("city"));
                        item.add("country_name", d.get("country"));
                        item.add("country", d.get("country_code"));
                        last.add(item);
                    }
                }
            }
        }
        return last;
    }

    /** The seed's destination with the id, or null. */
    JsonObject seedDestination(String id) {
        for (JsonElement e : store.seed("destinations")) {
            if (str(e.getAsJsonObject(), "destination_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The city of a destination id (a seed destination's or a trip destination's): null when no id is asked, "" for an unknown one. */
    String destinationCity(String id) {
        if (id == null) {
            return null;
        }
        JsonObject destination = seedDestination(id);
        if (destination != null) {
            return str(destination, "city_name");
        }
        synchronized (store.table("trips")) {
            for (JsonObject trip : store.table("trips")) {
                for (JsonElement e : trip.getAsJsonArray("destinations")) {
                    if (id.equals(str(e.getAsJsonObject(), "id"))) {
                        return str(e.getAsJsonObject(), "city");
                    }
                }
            }
        }
        return "";
    }

    /**
     * The mega-screen sections with only their screens in the city (when one is asked) or at the
     * airport (when one is known); with neither, all of them.
     */
    JsonArray sectionsAt(String city, String airportCode) {
        JsonArray sections = new JsonArray();
        for (JsonElement e : store.seed("mega_sections")) {
            JsonObject section = e.getAsJsonObject().deepCopy();
            JsonArray screens = new JsonArray();
            for (JsonElement screen : section.getAsJsonArray("screens")) {
                JsonObject location = screen.getAsJsonObject().getAsJsonObject("location");
                if (city != null ? city.equalsIgnoreCase(str(location, "city_name"))
                        : airportCode == null || airportCode.equalsIgnoreCase(str(location, "airport_code"))) {
                    screens.add(screen);
                }
            }
            if (screens.size() > 0) {
                section.add("screens", screens);
                sections.add(section);
            }
        }
        return sections;
    }

    /** The seed's destinations within 500 km of the point, the nearest first, with their distance. */
    JsonArray near(double latitude, double longitude) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.seed("destinations")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            double km = AirportsArea.distanceKm(latitude, longitude, d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble());
            if (km <= 500) {
                d.addProperty("distance_between_points", Math.round(km * 10) / 10.0);
                found.add(d);
            }
        }
        found.sort(java.util.Comparator.comparingDouble(d -> d.get("distance_between_points").getAsDouble()));
        JsonArray near = new JsonArray();
        found.forEach(near::add);
        return near;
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
