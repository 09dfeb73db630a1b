/*
 * Back-end stand-in, trips area (TripsRestApi): each user's trips with their destinations
 * (created with the name and dates checked, listed as active / previous / followed, read,
 * renamed, deleted, a destination deleted), the itinerary items of every type (created, read,
 * updated, deleted, and listed per destination grouped by day in date and time order), the
 * viewers a trip is shared with (invited by e-mail; a viewer sees the trip under "followed") and
 * the bookings linked to a trip. A user is told apart by the Authorization header.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TripsArea implements BackendServer.Area {

    static final String OVERLAP = "Wrong dates: there is another destination whose dates could be overlapped";

    /** item_<kind>s path segment -> the item type the app switches on. */
    static final Map<String, String> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("item_activities", "activity");
        KINDS.put("item_cars", "car");
        KINDS.put("item_flights", "flight");
        KINDS.put("item_hotels", "hotel");
        KINDS.put("item_lounges", "lounge");
        KINDS.put("item_meetings", "meeting");
        KINDS.put("item_notes", "note");
        KINDS.put("item_restaurants", "restaurant");
        KINDS.put("item_transports", "transport");
    }

    private static final Pattern TRIP = Pattern.compile("/trips/(\\d+)/?");
    private static final Pattern ITEM = Pattern.compile("/trips/(item_\\w+)/(?:(\\d+)/)?");
    private static final Pattern ITINERARY = Pattern.compile("/trips/itinerary/(\\d+)/?");
    private static final Pattern DESTINATION = Pattern.compile("/trips/destination/(\\d+)/?");
    private static final Pattern VIEWER = Pattern.compile("/trips/viewer/(\\d+)/?");
    private static final Pattern LINK = Pattern.compile("/trips/link_booking_trips/(\\d+)/?");

    private final Store store;
    private final TrackersArea users;

    TripsArea(Store store) {
        this.store = store;
        this.users = new TrackersArea(store);
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (!request.path.startsWith("/trips")) {
            return null;
        }
        String owner = TrackersArea.owner(request);
        if (request.is("GET", "/trips/?")) {
            return BackendServer.Response.json(HomeArea.objects(list(request, owner, request.query.getOrDefault("category", "active"))));
        }
        if (request.is("POST", "/trips/?")) {
            return BackendServer.Response.json(201, create(owner, request.json()));
        }
        Matcher m = ITINERARY.matcher(request.path);
        if (m.matches() && request.method.equals("GET")) {
            JsonObject trip = visible(request, owner, Integer.parseInt(m.group(1)));
            if (trip == null) {
                return notFound("Trip");
            }
            int destination = Integer.parseInt(request.query.getOrDefault("destination_id", "0"));
            return BackendServer.Response.json(itinerary(trip, destination));
        }
        m = DESTINATION.matcher(request.path);
        if (m.matches() && request.method.equals("DELETE")) {
            return deleteDestination(owner, Integer.parseInt(m.group(1)));
        }
        m = VIEWER.matcher(request.path);
        if (m.matches() && request.method.equals("PUT")) {
            JsonObject trip = own(owner, Integer.parseInt(m.group(1)));
            return trip == null ? notFound("Trip") : BackendServer.Response.json(invite(trip, request.json()));
        }
        m = LINK.matcher(request.path);
        if (m.matches() && request.method.equals("PUT")) {
            JsonObject linked = link(owner, Long.parseLong(m.group(1)), request.json());
            return linked == null ? notFound("Booking of a trip") : BackendServer.Response.json(linked);
        }
        m = ITEM.matcher(request.path);
        if (m.matches() && KINDS.containsKey(m.group(1))) {
            return item(request, owner, KINDS.get(m.group(1)), m.group(2));
        }
        m = TRIP.matcher(request.path);
        if (!m.matches()) {
            return null;
        }
        int id = Integer.parseInt(m.group(1));
        switch (request.method) {
            case "GET":
                JsonObject seen = visible(request, owner, id);
                return seen == null ? notFound("Trip") : BackendServer.Response.json(detail(seen));
            case "PUT":
                JsonObject trip = own(owner, id);
                if (trip == null) {
                    return notFound("Trip");
                }
                String name = str(request.json(), "name");
                if (name.trim().isEmpty()) {
                    return BackendServer.Response.json(400, Collections.singletonMap("name", "This field may not be blank."));
                }
                trip.addProperty("name", name);
                JsonObject edited = summary(trip);
                edited.remove("destinations");
                edited.addProperty("status", "updated");
                return BackendServer.Response.json(edited);
            case "DELETE":
                JsonObject gone = own(owner, id);
                if (gone == null) {
                    return notFound("Trip");
                }
                store.table("trips").remove(gone);
                for (JsonElement destination : gone.getAsJsonArray("destinations")) {
                    removeItems(destination.getAsJsonObject().get("id").getAsInt());
                }
                return BackendServer.Response.json(new JsonObject());
            default:
                return null;
        }
    }

    // -- trips

    /** The caller's trips of one category: active (not over yet), previous (over) or followed (shared with the caller). */
    JsonArray list(BackendServer.Request request, String owner, String category) {
        JsonObject user = users.user(request);
        String email = user == null || user.get("email").isJsonNull() ? "" : user.get("email").getAsString();
        String today = LocalDate.now().toString();
        List<JsonObject> found = new ArrayList<>();
        synchronized (store.table("trips")) {
            for (JsonObject trip : store.table("trips")) {
                boolean mine = owner.equals(trip.get("owner").getAsString());
                boolean over = trip.get("final_date").getAsString().compareTo(today) < 0;
                if (("active".equals(category) && mine && !over)
                        || ("previous".equals(category) && mine && over)
                        || ("followed".equals(category) && !mine && !email.isEmpty() && isViewer(trip, email))) {
                    found.add(trip);
                }
            }
        }
        found.sort(Comparator.comparing(t -> t.get("initial_date").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject trip : found) {
            out.add(summary(trip));
        }
        return out;
    }

    /** A new trip: a name and at least one destination, each with a city and from <= to, none overlapping another. */
    JsonObject create(String owner, JsonObject body) {
        JsonObject result = new JsonObject();
        String name = str(body, "name");
        JsonArray requested = body.has("destinations") && body.get("destinations").isJsonArray() ? body.getAsJsonArray("destinations") : new JsonArray();
        String error = null;
        if (name.trim().isEmpty()) {
            error = "The trip needs a name";
        } else if (requested.size() == 0) {
            error = "The trip needs a destination";
        }
        List<JsonObject> destinations = new ArrayList<>();
        for (int i = 0; error == null && i < requested.size(); i++) {
            JsonObject d = requested.get(i).getAsJsonObject();
            String from = str(d, "from");
            String to = str(d, "to");
            if (str(d, "city").trim().isEmpty() || from.isEmpty() || to.isEmpty()) {
                error = "Every destination needs a city and its dates";
            } else if (from.compareTo(to) > 0) {
                error = "A destination ends before it starts";
            } else {
                for (JsonObject other : destinations) {
                    if (from.compareTo(other.get("to").getAsString()) < 0 && other.get("from").getAsString().compareTo(to) < 0) {
                        error = OVERLAP;
                    }
                }
            }
            JsonObject destination = new JsonObject();
            destination.addProperty("id", store.nextId());
            for (String key : new String[]{"city", "city_code", "state", "country", "country_code", "from", "to"}) {
                destination.add(key, d.has(key) ? d.get(key) : null);
            }
            destinations.add(destination);
        }
        if (error != null) {
            result.addProperty("status", "error");
            result.addProperty("error", error);
            return result;
        }
        destinations.sort(Comparator.comparing(d -> d.get("from").getAsString()));
        JsonObject trip = new JsonObject();
        trip.addProperty("id", store.nextId());
        trip.addProperty("owner", owner);
        trip.addProperty("name", name);
        trip.addProperty("url_photo", (String) null);
        JsonArray list = new JsonArray();
        destinations.forEach(list::add);
        trip.add("destinations", list);
        trip.add("viewers", new JsonArray());
        trip.add("bookings", new JsonArray());
        dates(trip);
        store.table("trips").add(trip);
        result.add("id", trip.get("id"));
        result.addProperty("name", name);
        result.addProperty("status", "created");
        return result;
    }

    /** The trip's first and last day follow its destinations. */
    static void dates(JsonObject trip) {
        String first = null, last = null;
        for (JsonElement e : trip.getAsJsonArray("destinations")) {
            String from = e.getAsJsonObject().get("from").getAsString();
            String to = e.getAsJsonObject().get("to").getAsString();
            first = first == null || from.compareTo(first) < 0 ? from : first;
            last = last == null || to.compareTo(last) > 0 ? to : last;
        }
        trip.addProperty("initial_date", first == null ? "" : first);
        trip.addProperty("final_date", last == null ? "" : last);
    }

    JsonObject summary(JsonObject trip) {
        JsonObject s = new JsonObject();
        s.addProperty("id", trip.get("id").getAsString());
        for (String key : new String[]{"name", "initial_date", "final_date", "url_photo"}) {
            s.add(key, trip.get(key));
        }
        JsonArray destinations = new JsonArray();
        for (JsonElement e : trip.getAsJsonArray("destinations")) {
            JsonObject d = new JsonObject();
            d.add("id:", e.getAsJsonObject().get("id"));
            d.add("destination_id", e.getAsJsonObject().get("id"));
            d.add("city", e.getAsJsonObject().get("city"));
            destinations.add(d);
        }
        s.add("destinations", destinations);
        return s;
    }

    JsonObject detail(JsonObject trip) {
        JsonObject s = summary(trip);
        JsonArray destinations = new JsonArray();
        for (JsonElement e : trip.getAsJsonArray("destinations")) {
            destinations.add(e.getAsJsonObject().deepCopy());
        }
        s.add("destinations", destinations);
        return s;
    }

    BackendServer.Response deleteDestination(String owner, int id) {
        synchronized (store.table("trips")) {
            for (JsonObject trip : store.table("trips")) {
                JsonArray destinations = trip.getAsJsonArray("destinations");
                for (int i = 0; i < destinations.size(); i++) {
                    if (destinations.get(i).getAsJsonObject().get("id").getAsInt() == id && owner.equals(trip.get("owner").getAsString())) {
                        JsonObject removed = destinations.remove(i).getAsJsonObject();
                        removeItems(id);
                        dates(trip);
                        JsonObject out = new JsonObject();
                        out.addProperty("id", id);
                        out.add("trip_id", trip.get("id"));
                        out.add("name", removed.get("city"));
                        out.addProperty("status", "deleted");
                        return BackendServer.Response.json(out);
                    }
                }
            }
        }
        return notFound("Destination");
    }

    /** Shares the trip with each e-mail; an address that already has an account is linked, any other is invited. */
    JsonObject invite(JsonObject trip, JsonObject body) {
        JsonArray created = new JsonArray();
        JsonArray linked = new JsonArray();
        JsonArray viewers = trip.getAsJsonArray("viewers");
        if (body.has("emails") && body.get("emails").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("emails")) {
                String email = e.getAsString().trim().toLowerCase();
                if (email.isEmpty() || isViewer(trip, email)) {
                    continue;
                }
                viewers.add(email);
                JsonObject viewer = new JsonObject();
                viewer.addProperty("email", email);
                (hasAccount(email) ? linked : created).add(viewer);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("trip_id", trip.get("id"));
        answer.add("trip_name", trip.get("name"));
        JsonObject result = new JsonObject();
        result.add("created", created);
        result.add("linked", linked);
        answer.add("viewers", result);
        answer.add("error", null);
        return answer;
    }

    /**
     * The user's trip a booking falls in (the booking's day between the trip's first and last), as
     * My bookings reads it: the id of the booking's entry among the trip's bookings (kept there,
     * unlinked, from its first listing on), the trip's name and whether the booking is linked.
     */
    JsonObject tripOf(String owner, JsonObject booking) {
        String day = day(booking);
        synchronized (store.table("trips")) {
            for (JsonObject trip : store.table("trips")) {
                if (day == null || !owner.equals(trip.get("owner").getAsString()) || day.compareTo(trip.get("initial_date").getAsString()) < 0
                        || day.compareTo(trip.get("final_date").getAsString()) > 0) {
                    continue;
                }
                JsonObject entry = null;
                for (JsonElement e : trip.getAsJsonArray("bookings")) {
                    if (e.getAsJsonObject().get("booking").getAsLong() == booking.get("booking_id").getAsLong()) {
                        entry = e.getAsJsonObject();
                    }
                }
                if (entry == null) {
                    entry = new JsonObject();
                    entry.addProperty("id", store.nextId());
                    entry.add("booking", booking.get("booking_id"));
                    entry.add("item_type", booking.get("type"));
                    entry.addProperty("link", false);
                    trip.getAsJsonArray("bookings").add(entry);
                }
                JsonObject shown = new JsonObject();
                shown.add("id", entry.get("id"));
                shown.add("name", trip.get("name"));
                shown.add("linked", entry.get("link"));
                return shown;
            }
        }
        return null;
    }

    /** The day a booking starts: a hotel's check-in, a lounge visit, a car's pick-up, an activity's day. */
    static String day(JsonObject booking) {
        JsonObject car = booking.has("reservation") ? booking.getAsJsonObject("reservation") : null;
        JsonObject activity = booking.has("book_activity") ? booking.getAsJsonObject("book_activity") : null;
        String day = booking.has("check_in") ? AccountArea.text(booking, "check_in")
                : booking.has("targetBookingDate") ? AccountArea.text(booking, "targetBookingDate")
                : car != null ? AccountArea.text(car, "pickUpDate")
                : activity != null && activity.getAsJsonArray("activities_info").size() > 0
                ? AccountArea.text(activity.getAsJsonArray("activities_info").get(0).getAsJsonObject(), "date") : null;
        return day == null || day.length() < 10 ? null : day.substring(0, 10);
    }

    /** Links (or, with link false, unlinks) the booking of one entry among the bookings of the user's trips. */
    JsonObject link(String owner, long item, JsonObject body) {
        synchronized (store.table("trips")) {
            for (JsonObject trip : store.table("trips")) {
                for (JsonElement e : owner.equals(trip.get("owner").getAsString()) ? trip.getAsJsonArray("bookings") : new JsonArray()) {
                    if (e.getAsJsonObject().get("id").getAsLong() == item) {
                        e.getAsJsonObject().addProperty("link", !body.has("link") || body.get("link").getAsBoolean());
                        return e.getAsJsonObject().deepCopy();
                    }
                }
            }
        }
        return null;
    }

    // -- itinerary items

    BackendServer.Response item(BackendServer.Request request, String owner, String type, String id) {
        if (id == null) {
            if (!request.method.equals("POST")) {
                return null;
            }
            JsonObject body = request.json();
            JsonObject destination = destinationOf(owner, body);
            if (destination == null) {
                return BackendServer.Response.json(400, Collections.singletonMap("trip_destination", "Unknown destination"));
            }
            JsonObject item = body.deepCopy();
            item.addProperty("id", store.nextId());
            item.addProperty("item_type", type);
            item.addProperty("owner", owner);
            complete(type, item);
            store.table("trip_items").add(item);
            return BackendServer.Response.json(201, shown(item));
        }
        JsonObject item = findItem(owner, type, Integer.parseInt(id));
        if (item == null) {
            return notFound("Item");
        }
        switch (request.method) {
            case "GET":
                return BackendServer.Response.json(shown(item));
            case "PUT":
                JsonObject body = request.json();
                if (body.has("trip_destination") && destinationOf(owner, body) == null) {
                    return BackendServer.Response.json(400, Collections.singletonMap("trip_destination", "Unknown destination"));
                }
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    item.add(e.getKey(), e.getValue());
                }
                complete(type, item);
                return BackendServer.Response.json(shown(item));
            case "DELETE":
                store.table("trip_items").remove(item);
                return BackendServer.Response.json(new JsonObject());
            default:
                return null;
        }
    }

    /** A flight item gets its route and times from the flight schedules in seed.json. */
    void complete(String type, JsonObject item) {
        if (!"flight".equals(type)) {
            return;
        }
        String airline = str(item, "airline");
        String number = str(item, "number").replaceFirst("^[A-Za-z]{2}\\s*", "");
        for (JsonElement e : store.seed("flight_schedules")) {
            JsonObject schedule = e.getAsJsonObject();
            if (schedule.get("number").getAsString().equals(number)
                    && (airline.isEmpty() || airline.equalsIgnoreCase(schedule.get("airline").getAsString()))) {
                item.add("origin_airport", schedule.get("origin"));
                item.add("destination_airport", schedule.get("destination"));
                String date = str(item, "departure_date");
                item.addProperty("departure_at", date + " " + schedule.get("departs").getAsString());
            }
        }
    }

    /** The item as the app reads it back (without the owner). */
    static JsonObject shown(JsonObject item) {
        JsonObject copy = item.deepCopy();
        copy.remove("owner");
        return copy;
    }

    /** The destination's items (every destination of the trip for 0), one group per day, each in time order. */
    JsonObject itinerary(JsonObject trip, int destinationId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : trip.getAsJsonArray("destinations")) {
            JsonObject destination = e.getAsJsonObject();
            int id = destination.get("id").getAsInt();
            if (destinationId != 0 && destinationId != id) {
                continue;
            }
            synchronized (store.table("trip_items")) {
                for (JsonObject item : store.table("trip_items")) {
                    if (item.has("trip_destination") && item.get("trip_destination").getAsInt() == id) {
                        rows.add(row(item, destination));
                    }
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("initial_date").getAsString())
                .thenComparing(r -> r.get("time").getAsString())
                .thenComparing(r -> r.get("id").getAsInt()));
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            r.remove("time");
            days.computeIfAbsent(r.get("initial_date").getAsString(), k -> new JsonArray()).add(r);
        }
        JsonArray itinerary = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("date", day.getKey());
            group.add("items", day.getValue());
            itinerary.add(group);
        }
        JsonObject answer = new JsonObject();
        answer.add("id", trip.get("id"));
        answer.add("name", trip.get("name"));
        answer.add("itinerary", itinerary);
        answer.add("error", null);
        return answer;
    }

    /** One timeline row: its day, time, title and description come from the item's own fields by type. */
    static JsonObject row(JsonObject item, JsonObject destination) {
        String type = item.get("item_type").getAsString();
        String title, description, start, end = "", time;
        switch (type) {
            case "flight":
                title = (str(item, "airline") + " " + str(item, "number")).trim();
                description = str(item, "seat_numbers");
                start = str(item, "departure_date");
                time = "";
                break;
            case "hotel":
                title = str(item, "name");
                description = str(item, "address");
                start = str(item, "check_in_date");
                end = str(item, "check_out_date");
                time = str(item, "check_in_time");
                break;
            case "car":
                title = str(item, "car_company_name");
                description = str(item, "pick_up_address");
                start = str(item, "pick_up_date");
                end = str(item, "drop_off_date");
                time = str(item, "pick_up_time");
                break;
            case "transport":
                title = str(item, "company_name");
                description = str(item, "departure_address") + " - " + str(item, "arrival_address");
                start = str(item, "departure_date");
                end = str(item, "arrival_date");
                time = str(item, "departure_time");
                break;
            case "meeting":
                title = str(item, "name");
                description = str(item, "address");
                start = str(item, "begin_date");
                end = str(item, "end_date");
                time = str(item, "begin_time");
                break;
            case "note":
                title = "Notes";
                description = str(item, "notes");
                start = destination.get("from").getAsString();
                time = "";
                break;
            case "lounge":
                title = str(item, "name");
                description = str(item, "terminal_level_sector");
                start = str(item, "date");
                time = str(item, "time");
                break;
            default:
                title = str(item, "name");
                description = str(item, "address");
                start = str(item, "date");
                time = str(item, "time");
                break;
        }
        JsonObject row = new JsonObject();
        row.add("id", item.get("id"));
        row.addProperty("type", type);
        row.addProperty("title", title);
        row.addProperty("description", description);
        row.addProperty("initial_date", start.isEmpty() ? destination.get("from").getAsString() : start);
        row.addProperty("final_date", end.isEmpty() ? start : end);
        row.addProperty("time", time);
        row.addProperty("destination_id", destination.get("id").getAsString());
        row.add("destination", destination.get("city"));
        row.add("airport", item.get("airport"));
        row.add("origin_airport", item.get("origin_airport"));
        row.add("destination_airport", item.get("destination_airport"));
        row.add("transport_type", item.get("transport_type"));
        row.add("activity_type", item.get("activity_type"));
        return row;
    }

    // -- lookups

    JsonObject own(String owner, int id) {
        synchronized (store.table("trips")) {
            for (JsonObject trip : store.table("trips")) {
                if (trip.get("id").getAsInt() == id && owner.equals(trip.get("owner").getAsString())) {
                    return trip;
                }
            }
        }
        return null;
    }

    /** The trip if the caller owns it or it is shared with the caller's e-mail. */
    JsonObject visible(BackendServer.Request request, String owner, int id) {
        JsonObject user = users.user(request);
        String email = user == null || user.get("email").isJsonNull() ? "" : user.get("email").getAsString();
        synchronized (store.table("trips")) {
            for (JsonObject trip : store.table("trips")) {
                if (trip.get("id").getAsInt() == id
                        && (owner.equals(trip.get("owner").getAsString()) || (!email.isEmpty() && isViewer(trip, email)))) {
                    return trip;
                }
            }
        }
        return null;
    }

    JsonObject destinationOf(String owner, JsonObject body) {
        if (!body.has("trip_destination") || body.get("trip_destination").isJsonNull()) {
            return null;
        }
        int id = body.get("trip_destination").getAsInt();
        synchronized (store.table("trips")) {
            for (JsonObject trip : store.table("trips")) {
                if (!owner.equals(trip.get("owner").getAsString())) {
                    continue;
                }
                for (JsonElement e : trip.getAsJsonArray("destinations")) {
                    if (e.getAsJsonObject().get("id").getAsInt() == id) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    JsonObject findItem(String owner, String type, int id) {
        synchronized (store.table("trip_items")) {
            for (JsonObject item : store.table("trip_items")) {
                if (item.get("id").getAsInt() == id && type.equals(item.get("item_type").getAsString())
                        && owner.equals(item.get("owner").getAsString())) {
                    return item;
                }
            }
        }
        return null;
    }

    void removeItems(int destinationId) {
        synchronized (store.table("trip_items")) {
            store.table("trip_items").removeIf(item -> item.has("trip_destination") && item.get("trip_destination").getAsInt() == destinationId);
        }
    }

    static boolean isViewer(JsonObject trip, String email) {
        for (JsonElement viewer : trip.getAsJsonArray("viewers")) {
            if (viewer.getAsString().equalsIgnoreCase(email)) {
                return true;
            }
        }
        return false;
    }

    boolean hasAccount(String email) {
        synchronized (store.table("users")) {
            for (JsonObject user : store.table("users")) {
                if (user.has("email") && email.equalsIgnoreCase(user.get("email").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The field as text, "" when absent or null. */
    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static BackendServer.Response notFound(String what) {
        return BackendServer.Response.json(404, Collections.singletonMap("message", what + " not found"));
    }
}
