/*
 * Back-end stand-in, airports area: the airport search (by name, city or code) and the nearby
 * airports sorted by distance from the position asked for, one airport by id, and the services of
 * each airport (service list and links, parkings, Wi-Fi, transport, regulations, VIP halls, shops,
 * promotions, maps and indoor maps), with the contact messages sent to a VIP hall kept. Airports
 * come from seed.json "airports" (shared with HomeArea); services from "airport_services" (an
 * airport missing there has none).
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AirportsArea implements BackendServer.Area {

    private static final Pattern SERVICE = Pattern.compile(
            "/airports/(services|airport_services_url|parkings|wifis|transportations|regulations|hall_vips|tenants|promotions|maps|maps_indoor)/([^/]+)/?");

    private final Store store;

    AirportsArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        Map<String, String> q = request.query;
        if (request.is("GET", "/airports/?")) {
            return BackendServer.Response.json(search(q.get("term"), q.get("latitude"), q.get("longitude")));
        }
        if (request.is("GET", "/airports/\\d+/?")) {
            JsonObject airport = byId(store.seed("airports"), segment(request.path, 2));
            return airport == null ? notFound() : BackendServer.Response.json(airport);
        }
        if (request.is("POST", "/airports/contact_message/[^/]+/?")) {
            JsonObject message = request.json();
            message.addProperty("hall_vip_id", segment(request.path, 3));
            store.table("contact_messages").add(message);
            return BackendServer.Response.json(201, message);
        }
        Matcher m = SERVICE.matcher(request.path);
        if (request.method.equals("GET") && m.matches()) {
            return service(m.group(1), m.group(2));
        }
        return null;
    }

    /**
     * Airports whose code, name or city contain the term (any case); with a position, sorted by
     * their distance from it, nearest first, each with its distance in km.
     */
    JsonObject search(String term, String latitude, String longitude) {
        List<JsonObject> found = new ArrayList<>();
        String t = term == null ? "" : term.trim().toLowerCase();
        for (JsonElement e : store.seed("airports")) {
            JsonObject a = e.getAsJsonObject();
            if (t.isEmpty() || HomeArea.str(a, "code").toLowerCase().contains(t)
                    || HomeArea.str(a, "name").toLowerCase().contains(t)
                    || HomeArea.str(a, "city").toLowerCase().contains(t)) {
                found.add(a.deepCopy());
            }
        }
        Double lat = number(latitude);
        Double lon = number(longitude);
        if (lat != null && lon != null) {
            for (JsonObject a : found) {
                Double aLat = number(HomeArea.str(a, "latitude"));
                Double aLon = number(HomeArea.str(a, "longitude"));
                a.addProperty("distance_between_points",
                        aLat == null || aLon == null ? Double.MAX_VALUE : distanceKm(lat, lon, aLat, aLon));
            }
            found.sort(Comparator.comparingDouble(a -> a.get("distance_between_points").getAsDouble()));
        }
        JsonArray objects = new JsonArray();
        found.forEach(objects::add);
        JsonObject page = HomeArea.objects(objects);
        page.addProperty("current_page", 1);
        page.addProperty("num_pages", 1);
        return page;
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /**
     * One service path: an airport code names the airport's list, anything else (an id) one item
     * of that service, looked up in every airport.
     */
    BackendServer.Response service(String kind, String key) {
        JsonObject services = services(key);
        if (services != null) {
            switch (kind) {
                case "services":
                    return list(services, "services", null);
                case "airport_services_url":
                    return list(services, "services_url", null);
                case "maps":
                    JsonObject maps = new JsonObject();
                    maps.add("objects", array(services, "map_tags"));
                    maps.add("indoor_maps", array(services, "indoor_maps"));
                    maps.add("type", typeOf(services, "maps"));
                    return BackendServer.Response.json(maps);
                case "maps_indoor":
                    return BackendServer.Response.json(HomeArea.objects(array(services, "indoor_maps")));
                case "tenants":
                    return list(services, "tenant_categories", typeOf(services, "tenants"));
                default:
                    return list(services, kind, typeOf(services, kind));
            }
        }
        String field = kind.equals("tenants") ? "tenant_categories" : kind.equals("maps") ? "map_tags" : kind;
        for (Map.Entry<String, JsonElement> airport : allServices().entrySet()) {
            for (JsonElement e : array(airport.getValue().getAsJsonObject(), field)) {
                JsonObject item = e.getAsJsonObject();
                if (kind.equals("tenants") || kind.equals("maps")) {
                    JsonObject inner = byId(array(item, kind.equals("tenants") ? "tenants" : "maps"), key);
                    if (inner != null) {
                        return BackendServer.Response.json(inner);
                    }
                } else if (key.equals(HomeArea.str(item, "id"))) {
                    return BackendServer.Response.json(item);
                }
            }
        }
        return notFound();
    }

    JsonObject allServices() {
        return store.seed.has("airport_services") ? store.seed.getAsJsonObject("airport_services") : new JsonObject();
    }

    /**
     * The services of the airport with this code (any case): empty for a known airport that has
     * none, null for an unknown code.
     */
    JsonObject services(String code) {
        for (Map.Entry<String, JsonElement> airport : allServices().entrySet()) {
            if (airport.getKey().equalsIgnoreCase(code)) {
                return airport.getValue().getAsJsonObject();
            }
        }
        for (JsonElement e : store.seed("airports")) {
            if (HomeArea.str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
                return new JsonObject();
            }
        }
        return null;
    }

    /** The list envelope of the airport services: {"type": ..., "objects": [...]}. */
    static BackendServer.Response list(JsonObject services, String field, JsonElement type) {
        JsonObject list = HomeArea.objects(array(services, field));
        list.add("type", type == null ? JsonNull.INSTANCE : type);
        return BackendServer.Response.json(list);
    }

    /** "web" when the airport shows this service as a web page (seed "web_services"). */
    static JsonElement typeOf(JsonObject services, String kind) {
        for (JsonElement e : array(services, "web_services")) {
            if (e.getAsString().equals(kind)) {
                return new com.google.gson.JsonPrimitive("web");
            }
        }
        return JsonNull.INSTANCE;
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.isJsonObject() && id.equals(HomeArea.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String segment(String path, int index) {
        String[] parts = path.split("/");
        return parts.length > index ? parts[index] : "";
    }

    static Double number(String value) {
        try {
            return value == null || value.isEmpty() ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static BackendServer.Response notFound() {
        JsonObject detail = new JsonObject();
        detail.addProperty("detail", "Not found.");
        return BackendServer.Response.json(404, detail);
    }
}
