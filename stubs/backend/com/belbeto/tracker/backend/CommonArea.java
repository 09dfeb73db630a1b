/*
 * Back-end stand-in, common booking area (CyroviaCommonRestApi), shared by the product areas:
 * each user's bookings ("bookings" table: product type, product code and name, price, currency,
 * status), listed (each with the user's trip it falls in), read, deleted and confirmed by e-mail; the user's favourites, toggled per
 * service type and code (with the product's name, image and place from the seed data) and listed; and the destination look-up by typed text. The hotel and car
 * areas (and any other product area) extend it to store their bookings the same way.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CommonArea implements BackendServer.Area {

    protected final Store store;
    private final AccountArea accounts;
    private final TripsArea trips;

    CommonArea(Store store) {
        this.store = store;
        this.accounts = new AccountArea(store);
        this.trips = new TripsArea(store);
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("GET", "/booking_user/?")) {
            JsonArray mine = new JsonArray();
            for (JsonObject booking : bookingsOf(request)) {
                if (!"deleted".equals(AccountArea.text(booking, "status"))) {
                    JsonObject shown = shown(booking);
                    JsonObject trip = trips.tripOf(TrackersArea.owner(request), booking);
                    if (trip != null) {
                        shown.add("trip", trip);
                    }
                    mine.add(shown);
                }
            }
            return BackendServer.Response.json(HomeArea.objects(mine));
        }
        Matcher booking = Pattern.compile("/booking_user/(\\d+)/?").matcher(request.path);
        if (booking.matches()) {
            JsonObject found = booking(request, Long.parseLong(booking.group(1)));
            if (found == null) {
                return BackendServer.Response.json(404, detail("Booking not found."));
            }
            if (request.method.equals("DELETE")) {
                // Only a booking that was not confirmed (paid) can be deleted.
                if ("confirmed".equals(AccountArea.text(found, "status"))) {
                    return BackendServer.Response.json(400, detail("A confirmed booking can not be deleted."));
                }
                found.addProperty("status", "deleted");
                JsonObject out = new JsonObject();
                out.addProperty("status", "deleted");
                out.addProperty("booking_id", found.get("booking_id").getAsLong());
                return BackendServer.Response.json(out);
            }
            if (request.method.equals("GET")) {
                return BackendServer.Response.json(HomeArea.objects(one(shown(found))));
            }
            return null;
        }
        Matcher mail = Pattern.compile("/send_confirm_mail/(\\d+)/?").matcher(request.path);
        if (request.method.equals("GET") && mail.matches()) {
            // The app reads the status "confirmed" as a sent mail.
            JsonObject found = booking(request, Long.parseLong(mail.group(1)));
            JsonObject out = new JsonObject();
            out.addProperty("status", found != null && "confirmed".equals(AccountArea.text(found, "status")) ? "confirmed" : "not_sent");
            return BackendServer.Response.json(out);
        }
        if (request.is("GET", "/favorites/?")) {
            String type = request.query.get("service_type");
            JsonArray list = new JsonArray();
            for (JsonObject favorite : store.table("favorites")) {
                if (owner(request) == favorite.get("user").getAsInt()
                        && (type == null || type.equals(AccountArea.text(favorite, "category")))) {
                    list.add(favorite);
                }
            }
            return BackendServer.Response.json(HomeArea.objects(list));
        }
        Matcher favorite = Pattern.compile("/(\\w+)/favorite/([^/]+)/?").matcher(request.path);
        if (request.method.equals("GET") && favorite.matches()) {
            return toggleFavorite(request, favorite.group(1), favorite.group(2));
        }
        if (request.is("GET", "/destinations/?") && request.query.get("destination_id") != null) {
            // The activities deep link's destination ids, looked up one by one (seed "destinations").
            JsonArray found = new JsonArray();
            List<String> ids = java.util.Arrays.asList(request.query.get("destination_id").split(","));
            for (JsonElement e : store.seed("destinations")) {
                if (ids.contains(AccountArea.text(e.getAsJsonObject(), "destination_id"))) {
                    found.add(e);
                }
            }
            return BackendServer.Response.json(HomeArea.objects(found));
        }
        if (request.is("GET", "/destinations/?") && request.query.containsKey("input")) {
            // The car search asks for cities (type "city"); the activities search names no type
            // and gets the destinations the activities are keyed on.
            String input = request.query.get("input").toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement e : store.seed(request.query.containsKey("type") ? "car_destinations" : "destinations")) {
                JsonObject d = e.getAsJsonObject();
                if (AccountArea.text(d, "name").toLowerCase(Locale.ROOT).contains(input)) {
                    found.add(d);
                }
            }
            return BackendServer.Response.json(HomeArea.objects(found));
        }
        return null;
    }

    /** The signed-in user's id, 0 for a request without a known session. */
    protected int owner(BackendServer.Request request) {
        JsonObject user = accounts.userOf(request);
        return user == null ? 0 : user.get("id").getAsInt();
    }

    /** Stores a new booking of the user with its product and price; status "created". */
    protected JsonObject createBooking(BackendServer.Request request, String type, String code, String name,
                                       double price, String currency) {
        JsonObject booking = new JsonObject();
        long id = store.nextId();
        booking.addProperty("booking_id", id);
        booking.addProperty("order_id", store.nextId());
        booking.addProperty("user", owner(request));
        booking.addProperty("type", type);
        booking.addProperty("product_code", code);
        booking.addProperty("product_name", name);
        booking.addProperty("totalPrice", String.format(Locale.US, "%.2f", price));
        booking.addProperty("currency", currency);
        booking.addProperty("status", "created");
        booking.addProperty("reference_number", type.substring(0, 1).toUpperCase(Locale.ROOT) + id);
        booking.addProperty("is_cancelable", true);
        store.table("bookings").add(booking);
        return booking;
    }

    protected List<JsonObject> bookingsOf(BackendServer.Request request) {
        int user = owner(request);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject booking : store.table("bookings")) {
            if (booking.get("user").getAsInt() == user) {
                mine.add(booking);
            }
        }
        return mine;
    }

    /** The user's booking with this id, or null (another user's bookings are not found). */
    protected JsonObject booking(BackendServer.Request request, long id) {
        for (JsonObject booking : bookingsOf(request)) {
            if (booking.get("booking_id").getAsLong() == id) {
                return booking;
            }
        }
        return null;
    }

    private BackendServer.Response toggleFavorite(BackendServer.Request request, String type, String code) {
        int user = owner(request);
        if (user == 0) {
            return BackendServer.Response.json(401, detail("Authentication credentials were not provided."));
        }
        JsonObject result = new JsonObject();
        for (JsonObject f : store.table("favorites")) {
            if (f.get("user").getAsInt() == user && type.equals(AccountArea.text(f, "category"))
                    && code.equals(AccountArea.text(f, "code"))) {
                store.table("favorites").remove(f);
                result.addProperty("status", "deleted");
                result.addProperty("code", code);
                return BackendServer.Response.json(result);
            }
        }
        JsonObject f = new JsonObject();
        // The app opens a favourite by its product id (activities, transfers, lounges) or code
        // (hotels), and sorts the tabs by type.
        f.addProperty("id", code);
        f.addProperty("user", user);
        f.addProperty("category", type);
        f.addProperty("type", type);
        f.addProperty("code", code);
        f.addProperty("name", favoriteName(type, code));
        JsonObject product = product(type, code);
        for (String field : new String[]{"image", "stars_level", "city", "country_name", "origin", "terminal", "airport"}) {
            if (product != null && product.has(field)) {
                f.add(field, product.get(field));
            }
        }
        if (product != null && product.has("location") && product.get("location").isJsonObject() && !f.has("city")) {
            // Activities, transfers and lounges keep their place in "location".
            f.add("city", product.getAsJsonObject("location").get("city"));
            f.add("country_name", product.getAsJsonObject("location").get("countryName"));
        }
        store.table("favorites").add(f);
        result.addProperty("status", "added");
        result.addProperty("code", code);
        return BackendServer.Response.json(result);
    }

    /** The product's name in the seed data, or the code itself. */
    private String favoriteName(String type, String code) {
        JsonObject o = product(type, code);
        return o == null ? code : AccountArea.text(o, "name");
    }

    /** The seed product of this type with this code; transfers are kept with the activities. */
    private JsonObject product(String type, String code) {
        for (JsonElement e : store.seed("transfers".equals(type) ? "activities" : type)) {
            JsonObject o = e.getAsJsonObject();
            if (code.equals(AccountArea.text(o, "code"))) {
                return o;
            }
        }
        return null;
    }

    /** The booking as the app reads it (CyroviaReservation): without the owner, which it reads as a user object. */
    static JsonObject shown(JsonObject booking) {
        JsonObject shown = booking.deepCopy();
        shown.remove("user");
        return shown;
    }

    static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static JsonObject detail(String text) {
        JsonObject e = new JsonObject();
        e.addProperty("detail", text);
        return e;
    }
}
