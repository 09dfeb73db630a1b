/*
 * Back-end stand-in, trackers area (v1 IApiService): the airline search (the typed term in an
 * airline's code, IATA or ICAO code or name), the carrier search (a flight looked up by
 * airline, number and date, or by route and date, from the airlines, airports and flight
 * schedules in seed.json), and each user's trackers: created, listed by status (active or
 * finished), read (refreshing the flight's status, marking the time log read), updated (the
 * recipients and the passenger flag are stored) and deleted. A user is told apart by the
 * Authorization header the app sends ("ApiKey <key>").
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TrackersArea implements BackendServer.Area {

    /** The app's Gson date pattern (Service.gson): no zone; a flight's times are read at its airports' utc_offset. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** The date the search screens send (departure_at). */
    static final DateTimeFormatter SEARCH_DATE = DateTimeFormatter.ofPattern("M/d/yyyy");
    private static final Pattern TRACKER = Pattern.compile("/trackers/(\\d+)/?");

    private final Store store;

    TrackersArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("GET", "/airlines/?")) {
            return BackendServer.Response.json(HomeArea.objects(searchAirlines(request.query.getOrDefault("term", ""))));
        }
        if (request.is("GET", "/carriers/?")) {
            return BackendServer.Response.json(HomeArea.objects(searchCarriers(request)));
        }
        if (request.is("GET", "/trackers/?")) {
            return BackendServer.Response.json(HomeArea.objects(listTrackers(request)));
        }
        if (request.is("POST", "/trackers/?")) {
            return BackendServer.Response.json(201, createTracker(request));
        }
        Matcher m = TRACKER.matcher(request.path);
        if (!m.matches()) {
            return null;
        }
        JsonObject tracker = find(owner(request), Integer.parseInt(m.group(1)));
        if (tracker == null) {
            return BackendServer.Response.json(404, Collections.singletonMap("message", "Tracker not found"));
        }
        switch (request.method) {
            case "GET":
                refresh(tracker);
                if ("true".equals(request.query.get("read"))) {
                    for (JsonElement log : tracker.getAsJsonObject("carrier").getAsJsonArray("timelog")) {
                        log.getAsJsonObject().addProperty("read", true);
                    }
                }
                return BackendServer.Response.json(tracker);
            case "PUT":
                JsonObject body = request.json();
                tracker.add("recipients", withIds(body.getAsJsonArray("recipients")));
                if (body.has("isPassenger")) {
                    tracker.add("isPassenger", body.get("isPassenger"));
                }
                if (body.has("tags")) {
                    tracker.add("tags", body.get("tags"));
                }
                tracker.addProperty("updated", LocalDateTime.now().format(DATE));
                refresh(tracker);
                return BackendServer.Response.json(tracker);
            case "DELETE":
                store.table("trackers").remove(tracker);
                return new BackendServer.Response(204, "", "application/json");
            default:
                return null;
        }
    }

    /** The carriers flying on the requested day that match every filter given (blank ones match all). */
    JsonArray searchCarriers(BackendServer.Request request) {
        String airline = request.query.getOrDefault("airline", "").trim();
        String number = request.query.getOrDefault("number", "").trim().replaceFirst("^0+(?!$)", "");
        String origin = request.query.getOrDefault("origin", "").trim();
        String destination = request.query.getOrDefault("destination", "").trim();
        String date = request.query.getOrDefault("departure_at", "").trim();
        LocalDate day = date.isEmpty() ? LocalDate.now() : LocalDate.parse(date, SEARCH_DATE);

        JsonArray carriers = new JsonArray();
        JsonArray schedules = store.seed("flight_schedules");
        for (int i = 0; i < schedules.size(); i++) {
            JsonObject schedule = schedules.get(i).getAsJsonObject();
            JsonObject carrierAirline = seeded("airlines", "code", schedule.get("airline").getAsString());
            if ((airline.isEmpty() || matchesAirline(carrierAirline, airline))
                    && (number.isEmpty() || number.equals(schedule.get("number").getAsString()))
                    && (origin.isEmpty() || origin.equalsIgnoreCase(schedule.get("origin").getAsString()))
                    && (destination.isEmpty() || destination.equalsIgnoreCase(schedule.get("destination").getAsString()))) {
                carriers.add(carrier(i, schedule, carrierAirline, day));
            }
        }
        return carriers;
    }

    /** The seeded airlines whose code, IATA or ICAO code or name holds the typed term (any case). */
    JsonArray searchAirlines(String term) {
        String query = term.trim().toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement element : store.seed("airlines")) {
            JsonObject airline = element.getAsJsonObject();
            for (String key : new String[]{"code", "iata", "icao", "name"}) {
                if (airline.has(key) && !airline.get(key).isJsonNull() && airline.get(key).getAsString().toLowerCase().contains(query)) {
                    found.add(airline);
                    break;
                }
            }
        }
        return found;
    }

    static boolean matchesAirline(JsonObject airline, String query) {
        for (String key : new String[]{"code", "iata", "icao", "name"}) {
            if (airline.has(key) && !airline.get(key).isJsonNull() && query.equalsIgnoreCase(airline.get(key).getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** One scheduled flight on one day; its id stays the same for the same flight and day. */
    JsonObject carrier(int index, JsonObject schedule, JsonObject airline, LocalDate day) {
        JsonObject origin = seeded("airports", "code", schedule.get("origin").getAsString());
        JsonObject destination = seeded("airports", "code", schedule.get("destination").getAsString());
        // Each time is its own airport's clock, as the app reads it (at the airport's utc_offset).
        OffsetDateTime departure = day.atTime(LocalTime.parse(schedule.get("departs").getAsString())).atOffset(offset(origin));
        OffsetDateTime arrival = departure.plusMinutes(schedule.get("duration_minutes").getAsInt()).withOffsetSameInstant(offset(destination));
        int id = (index + 1) * 100000 + (int) (day.toEpochDay() % 100000);

        JsonObject flight = new JsonObject();
        flight.addProperty("id", id);
        flight.addProperty("departure", departure.format(DATE));
        flight.addProperty("arrival", arrival.format(DATE));
        flight.add("departure_airport", origin);
        flight.add("arrival_airport", destination);
        for (String key : new String[]{"departure_terminal", "departure_gate", "arrival_terminal", "arrival_gate", "baggage"}) {
            flight.add(key, schedule.get(key));
        }
        JsonArray waypoints = new JsonArray();
        if (schedule.has("waypoints")) {
            for (JsonElement point : schedule.getAsJsonArray("waypoints")) {
                JsonObject waypoint = new JsonObject();
                waypoint.add("lat", point.getAsJsonArray().get(0));
                waypoint.add("lon", point.getAsJsonArray().get(1));
                waypoints.add(waypoint);
            }
        }
        flight.add("waypoints", waypoints);
        flight.add("positions", new JsonArray());
        flight.addProperty("status", flightStatus(departure, arrival));

        JsonObject carrier = new JsonObject();
        carrier.addProperty("id", id);
        carrier.addProperty("flight_number", schedule.get("number").getAsString());
        carrier.add("airline", airline);
        carrier.add("flight", flight);
        carrier.add("timelog", new JsonArray());
        return carrier;
    }

    static String flightStatus(OffsetDateTime departure, OffsetDateTime arrival) {
        OffsetDateTime now = OffsetDateTime.now();
        return now.isBefore(departure) ? "scheduled" : now.isBefore(arrival) ? "active" : "landed";
    }

    /** A flight's time as the app reads it: the clock of the airport named, at its utc_offset. */
    static OffsetDateTime time(JsonObject flight, String field, String airport) {
        return LocalDateTime.parse(flight.get(field).getAsString(), DATE).atOffset(offset(flight.getAsJsonObject(airport)));
    }

    /** An airport's utc_offset, in hours ("-3", "1"); UTC when it has none. */
    static ZoneOffset offset(JsonObject airport) {
        JsonElement hours = airport == null ? null : airport.get("utc_offset");
        return hours == null || hours.isJsonNull() ? ZoneOffset.UTC : ZoneOffset.ofTotalSeconds((int) Math.round(hours.getAsDouble() * 3600));
    }

    /** The requesting user's trackers of the given status, newest first, at most limit of them. */
    JsonArray listTrackers(BackendServer.Request request) {
        String owner = owner(request);
        String status = request.query.get("status");
        int limit = Integer.parseInt(request.query.getOrDefault("limit", "30"));
        List<JsonObject> mine = new ArrayList<>();
        synchronized (store.table("trackers")) {
            for (JsonObject tracker : store.table("trackers")) {
                if (owner.equals(tracker.get("owner").getAsString())) {
                    mine.add(tracker);
                }
            }
        }
        JsonArray result = new JsonArray();
        for (int i = mine.size() - 1; i >= 0 && result.size() < limit; i--) {
            JsonObject tracker = mine.get(i);
            refresh(tracker);
            if (status == null || status.equals(tracker.get("status").getAsString())) {
                result.add(tracker);
            }
        }
        return result;
    }

    JsonObject createTracker(BackendServer.Request request) {
        JsonObject input = request.json();
        JsonObject tracker = new JsonObject();
        int id = store.nextId();
        String now = LocalDateTime.now().format(DATE);
        tracker.addProperty("id", id);
        tracker.addProperty("owner", owner(request));
        tracker.addProperty("created", now);
        tracker.addProperty("updated", now);
        tracker.addProperty("type", input.has("type") ? input.get("type").getAsString() : "free");
        tracker.addProperty("isPassenger", input.has("isPassenger") && input.get("isPassenger").getAsBoolean());
        tracker.addProperty("sent", true);
        tracker.addProperty("public_link", "https://tracker.example/t/" + id);
        tracker.add("user", user(request));
        tracker.add("recipients", withIds(input.getAsJsonArray("recipients")));
        tracker.add("tags", input.has("tags") ? input.get("tags") : new JsonArray());
        JsonObject carrier = input.getAsJsonObject("carrier").deepCopy();
        carrier.add("timelog", new JsonArray());
        tracker.add("carrier", carrier);
        log(tracker, "scheduled", "Tracking started for " + flightName(carrier) + ".");
        refresh(tracker);
        store.table("trackers").add(tracker);
        return tracker;
    }

    /**
     * Brings the flight's status up to the clock, logs a landing once, and files the tracker as
     * finished once its flight has landed.
     */
    void refresh(JsonObject tracker) {
        JsonObject carrier = tracker.getAsJsonObject("carrier");
        JsonObject flight = carrier.getAsJsonObject("flight");
        String status = flightStatus(time(flight, "departure", "departure_airport"), time(flight, "arrival", "arrival_airport"));
        String previous = flight.has("status") && !flight.get("status").isJsonNull() ? flight.get("status").getAsString() : "";
        if (!"canceled".equals(previous)) {
            flight.addProperty("status", status);
            if ("landed".equals(status) && !"landed".equals(previous)) {
                log(tracker, "landed", flightName(carrier) + " has landed.");
            }
        }
        tracker.addProperty("status", "landed".equals(flight.get("status").getAsString()) ? "finished" : "active");
    }

    /** Adds a time-log entry, unread, in front (the app takes the first entry as the latest). */
    static void log(JsonObject tracker, String type, String message) {
        JsonArray timelog = tracker.getAsJsonObject("carrier").getAsJsonArray("timelog");
        JsonObject entry = new JsonObject();
        entry.addProperty("id", timelog.size() + 1);
        entry.addProperty("type", type);
        entry.addProperty("message", message);
        entry.addProperty("read", false);
        entry.addProperty("created_at", LocalDateTime.now().format(DATE));
        JsonArray logs = new JsonArray();
        logs.add(entry);
        logs.addAll(timelog);
        tracker.getAsJsonObject("carrier").add("timelog", logs);
    }

    static String flightName(JsonObject carrier) {
        return carrier.getAsJsonObject("airline").get("code").getAsString() + carrier.get("flight_number").getAsString();
    }

    /** The recipients as sent, each given an id if it has none. */
    JsonArray withIds(JsonArray recipients) {
        JsonArray stored = new JsonArray();
        if (recipients != null) {
            for (JsonElement element : recipients) {
                JsonObject recipient = element.getAsJsonObject().deepCopy();
                if (!recipient.has("id") || recipient.get("id").getAsInt() == 0) {
                    recipient.addProperty("id", store.nextId());
                }
                stored.add(recipient);
            }
        }
        return stored;
    }

    JsonObject find(String owner, int id) {
        synchronized (store.table("trackers")) {
            for (JsonObject tracker : store.table("trackers")) {
                if (tracker.get("id").getAsInt() == id && owner.equals(tracker.get("owner").getAsString())) {
                    return tracker;
                }
            }
        }
        return null;
    }

    /** The caller's key from "Authorization: ApiKey <key>". */
    static String owner(BackendServer.Request request) {
        String header = request.header("Authorization");
        return header == null ? "" : header.replaceFirst("(?i)^ApiKey ", "");
    }

    /** The signed-in user (the "users" table, matched by api_key), or null when unknown. */
    JsonObject user(BackendServer.Request request) {
        String key = owner(request);
        synchronized (store.table("users")) {
            for (JsonObject user : store.table("users")) {
                if (user.has("api_key") && key.equals(user.get("api_key").getAsString())) {
                    JsonObject owner = new JsonObject();
                    for (String field : new String[]{"id", "first_name", "last_name", "email"}) {
                        owner.add(field, user.get(field));
                    }
                    return owner;
                }
            }
        }
        return null;
    }

    JsonObject seeded(String key, String field, String value) {
        for (JsonElement element : store.seed(key)) {
            if (value.equalsIgnoreCase(element.getAsJsonObject().get(field).getAsString())) {
                return element.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }
}
