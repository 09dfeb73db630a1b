/*
 * Back-end stand-in, insurance-policy wallet area (PolicyRestApi): each user's policies, listed,
 * created, read, edited and deleted. A policy needs its number, its company and a date range whose
 * start is not after its end; its status is "active" until the end date passes, then "expired".
 * A user is told apart by the Authorization header.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PolicyArea implements BackendServer.Area {

    private static final Pattern POLICY = Pattern.compile("/insurance_policy/(\\d+)/?");

    private final Store store;

    PolicyArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        String owner = TrackersArea.owner(request);
        if (request.is("GET", "/insurance_policy/?")) {
            JsonArray mine = new JsonArray();
            synchronized (store.table("policies")) {
                for (JsonObject policy : store.table("policies")) {
                    if (owner.equals(policy.get("owner").getAsString())) {
                        mine.add(shown(policy));
                    }
                }
            }
            return BackendServer.Response.json(HomeArea.objects(mine));
        }
        if (request.is("POST", "/insurance_policy/?")) {
            JsonObject body = request.json();
            Map<String, String> errors = check(body);
            if (!errors.isEmpty()) {
                return BackendServer.Response.json(400, errors);
            }
            JsonObject policy = new JsonObject();
            policy.addProperty("id", store.nextId());
            policy.addProperty("owner", owner);
            // The holder's name, as the policy's detail shows it.
            JsonObject user = new TrackersArea(store).user(request);
            policy.addProperty("user", user == null ? "" : (TripsArea.str(user, "first_name") + " " + TripsArea.str(user, "last_name")).trim());
            fill(policy, body);
            store.table("policies").add(policy);
            return BackendServer.Response.json(201, shown(policy));
        }
        Matcher m = POLICY.matcher(request.path);
        if (!m.matches()) {
            return null;
        }
        JsonObject policy = find(owner, Integer.parseInt(m.group(1)));
        if (policy == null) {
            return TripsArea.notFound("Policy");
        }
        switch (request.method) {
            case "GET":
                return BackendServer.Response.json(shown(policy));
            case "PUT":
                JsonObject body = request.json();
                Map<String, String> errors = check(body);
                if (!errors.isEmpty()) {
                    return BackendServer.Response.json(400, errors);
                }
                fill(policy, body);
                return BackendServer.Response.json(shown(policy));
            case "DELETE":
                store.table("policies").remove(policy);
                return new BackendServer.Response(204, "", "application/json");
            default:
                return null;
        }
    }

    /** The number, the company and both dates are required, and the start may not be after the end. */
    static Map<String, String> check(JsonObject body) {
        Map<String, String> errors = new LinkedHashMap<>();
        for (String key : new String[]{"policy_number", "insurance_company", "from_date", "until_date"}) {
            if (TripsArea.str(body, key).trim().isEmpty()) {
                errors.put(key, "This field is required.");
            }
        }
        if (errors.isEmpty()) {
            try {
                if (LocalDate.parse(TripsArea.str(body, "from_date")).isAfter(LocalDate.parse(TripsArea.str(body, "until_date")))) {
                    errors.put("until_date", "The policy ends before it starts.");
                }
            } catch (DateTimeParseException e) {
                errors.put("from_date", "Use the date format YYYY-MM-DD.");
            }
        }
        return errors;
    }

    static void fill(JsonObject policy, JsonObject body) {
        for (String key : new String[]{"policy_number", "insurance_company", "from_date", "until_date"}) {
            policy.addProperty(key, TripsArea.str(body, key).trim());
        }
    }

    JsonObject find(String owner, int id) {
        synchronized (store.table("policies")) {
            for (JsonObject policy : store.table("policies")) {
                if (policy.get("id").getAsInt() == id && owner.equals(policy.get("owner").getAsString())) {
                    return policy;
                }
            }
        }
        return null;
    }

    static JsonObject shown(JsonObject policy) {
        JsonObject copy = policy.deepCopy();
        copy.remove("owner");
        boolean over = LocalDate.parse(policy.get("until_date").getAsString()).isBefore(LocalDate.now());
        copy.addProperty("status", over ? "expired" : "active");
        copy.add("error", null);
        return copy;
    }
}
