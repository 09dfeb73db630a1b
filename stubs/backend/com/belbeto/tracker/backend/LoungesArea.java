/*
 * Back-end stand-in, VIP lounges area (LoungesRestApi, Retrofit 1 and 2): lounges at an airport
 * (IATA code) or within a radius of a point, split into those that can be bought here and those
 * that can not; a lounge's detail and images; its availability at a date and hour (open hours of
 * that weekday, prices of each entry in the asked currencies); the booking, created per user for
 * an entry, a date and hour and passengers (no more than the lounge admits), confirmed after
 * payment and cancelled. Lounges come from the "lounges" key of seed.json.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class LoungesArea extends CommonArea {

    LoungesArea(Store store) {
        super(store);
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("GET", "/lounges/?")) {
            return search(request);
        }
        Matcher detail = Pattern.compile("/lounges/detail/([^/]+)/?").matcher(request.path);
        if (request.method.equals("GET") && detail.matches()) {
            JsonObject lounge = lounge(detail.group(1));
            if (lounge == null) {
                return BackendServer.Response.json(404, detail("Lounge not found."));
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", request.query.getOrDefault("request_id", ""));
            result.add("lounge_detail", shownLounge(lounge));
            return BackendServer.Response.json(result);
        }
        if (request.is("GET", "/lounges/get_images/?")) {
            JsonObject lounge = lounge(request.query.get("loungeId"));
            JsonObject result = new JsonObject();
            result.addProperty("id", request.query.getOrDefault("request_id", ""));
            result.add("images", lounge != null && lounge.has("images") ? lounge.get("images") : new JsonArray());
            return BackendServer.Response.json(HomeArea.objects(one(result)));
        }
        if (request.is("POST", "/lounges/check_availability/?")) {
            return availability(request);
        }
        if (request.is("POST", "/lounges/booking/?")) {
            return bookCreate(request);
        }
        Matcher confirm = Pattern.compile("/lounges/booking/confirm/(\\d+)/?").matcher(request.path);
        if (request.method.equals("POST") && confirm.matches()) {
            return bookConfirm(request, Long.parseLong(confirm.group(1)));
        }
        Matcher cancel = Pattern.compile("/lounges/booking/cancel/([^/]+)/?").matcher(request.path);
        if (request.method.equals("GET") && cancel.matches()) {
            return bookCancel(request, cancel.group(1));
        }
        return null;
    }

    private BackendServer.Response search(BackendServer.Request request) {
        String iata = request.query.get("iata");
        Double lat = number(request.query.get("lat"));
        Double lon = number(request.query.get("lon"));
        Double radius = number(request.query.get("radius"));
        if ((iata == null || iata.isEmpty()) && (lat == null || lon == null)) {
            return BackendServer.Response.json(400, detail("An airport or a position is required."));
        }
        JsonArray purchasable = new JsonArray();
        JsonArray notPurchasable = new JsonArray();
        for (JsonElement e : store.seed("lounges")) {
            JsonObject lounge = e.getAsJsonObject();
            boolean found;
            if (iata != null && !iata.isEmpty()) {
                found = iata.equalsIgnoreCase(ActivitiesArea.text(lounge, "iata"));
            } else {
                JsonObject location = lounge.getAsJsonObject("location");
                found = km(lat, lon, location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble())
                        <= (radius == null ? 50 : radius);
            }
            if (found) {
                (lounge.get("purchasable").getAsBoolean() ? purchasable : notPurchasable).add(shownLounge(lounge));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", store.nextId());
        result.add("purchasable", purchasable);
        result.add("not_purchasable", notPurchasable);
        return BackendServer.Response.json(HomeArea.objects(one(result)));
    }

    private BackendServer.Response availability(BackendServer.Request request) {
        JsonObject body = request.json();
        LocalDateTime when = dateTime(ActivitiesArea.text(body, "targetBookingDate"));
        JsonArray currencies = body.has("currencies") && body.get("currencies").isJsonArray()
                ? body.getAsJsonArray("currencies") : new JsonArray();
        JsonArray availability = new JsonArray();
        JsonArray checks = body.has("bookingsToCheck") && body.get("bookingsToCheck").isJsonArray()
                ? body.getAsJsonArray("bookingsToCheck") : new JsonArray();
        for (JsonElement c : checks) {
            JsonObject lounge = lounge(ActivitiesArea.text(c.getAsJsonObject(), "loungeId"));
            if (lounge == null || when == null || !open(lounge, when)) {
                continue;
            }
            JsonObject check = new JsonObject();
            check.addProperty("bookingLoungeId", ActivitiesArea.text(lounge, "bookingLoungeId"));
            JsonArray inventories = new JsonArray();
            for (JsonElement i : lounge.getAsJsonArray("inventories")) {
                JsonObject inventory = i.getAsJsonObject().deepCopy();
                JsonArray prices = new JsonArray();
                for (JsonElement p : inventory.getAsJsonArray("prices")) {
                    if (currencies.size() == 0 || currencies.contains(p.getAsJsonObject().get("currency"))) {
                        prices.add(p);
                    }
                }
                inventory.add("prices", prices);
                inventories.add(inventory);
            }
            check.add("inventories", inventories);
            availability.add(check);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", request.query.getOrDefault("request_id", ""));
        result.add("availability", availability);
        return BackendServer.Response.json(result);
    }

    /** Open when the lounge's hours of that weekday have a slot including the hour. */
    static boolean open(JsonObject lounge, LocalDateTime when) {
        String day = when.getDayOfWeek().name().toLowerCase(Locale.ROOT);
        for (JsonElement h : lounge.getAsJsonArray("hours")) {
            JsonObject hours = h.getAsJsonObject();
            if (!day.equalsIgnoreCase(ActivitiesArea.text(hours, "day"))) {
                continue;
            }
            for (JsonElement s : hours.getAsJsonArray("schedule")) {
                LocalTime open = LocalTime.parse(ActivitiesArea.text(s.getAsJsonObject(), "open"));
                LocalTime close = LocalTime.parse(ActivitiesArea.text(s.getAsJsonObject(), "close"));
                if (!when.toLocalTime().isBefore(open) && when.toLocalTime().isBefore(close)) {
                    return true;
                }
            }
        }
        return false;
    }

    private BackendServer.Response bookCreate(BackendServer.Request request) {
        JsonObject body = request.json();
        JsonObject book = body.has("book_lounge") ? body.getAsJsonObject("book_lounge") : new JsonObject();
        JsonObject lounge = lounge(ActivitiesArea.text(book, "loungeId"));
        if (lounge == null) {
            return BackendServer.Response.json(400, detail("The lounge does not exist."));
        }
        JsonObject inventory = null;
        for (JsonElement i : lounge.getAsJsonArray("inventories")) {
            if (ActivitiesArea.text(i.getAsJsonObject(), "inventoryId").equals(ActivitiesArea.text(book, "inventoryId"))) {
                inventory = i.getAsJsonObject();
            }
        }
        LocalDateTime when = dateTime(ActivitiesArea.text(book, "targetBookingDate"));
        if (inventory == null) {
            return BackendServer.Response.json(400, detail("The lounge entry does not exist."));
        }
        if (when == null || !open(lounge, when)) {
            return BackendServer.Response.json(400, detail("The lounge is closed at that hour."));
        }
        JsonArray passengers = book.has("passengers") && book.get("passengers").isJsonArray()
                ? book.getAsJsonArray("passengers") : new JsonArray();
        if (passengers.size() == 0 || passengers.size() > lounge.get("max_passengers").getAsInt()) {
            return BackendServer.Response.json(400, detail("The number of passengers is not allowed."));
        }
        JsonObject units = new JsonObject();
        units.addProperty("adult", 0);
        units.addProperty("child", 0);
        units.addProperty("infant", 0);
        String currency = "";
        double total = 0;
        for (JsonElement p : passengers) {
            JsonObject passenger = p.getAsJsonObject();
            if (ActivitiesArea.text(passenger, "first_name").trim().isEmpty()
                    || ActivitiesArea.text(passenger, "last_name").trim().isEmpty()) {
                return BackendServer.Response.json(400, detail("Every passenger needs a first and a last name."));
            }
            String type = ActivitiesArea.text(passenger, "category").toLowerCase(Locale.ROOT);
            if (!units.has(type)) {
                type = "adult";
            }
            units.addProperty(type, units.get(type).getAsInt() + 1);
            JsonObject price = price(inventory, type);
            if (price != null) {
                currency = ActivitiesArea.text(price, "currency");
                total += price.get("value").getAsDouble();
            }
        }
        JsonObject booking = createBooking(request, "lounge", ActivitiesArea.text(lounge, "id"),
                ActivitiesArea.text(lounge, "name"), total, currency);
        long id = booking.get("booking_id").getAsLong();
        booking.addProperty("request_id", request.query.getOrDefault("request_id", ""));
        booking.addProperty("provider_booking_id", String.valueOf(id + 500000));
        booking.addProperty("loungeId", ActivitiesArea.text(lounge, "id"));
        booking.addProperty("inventoryId", ActivitiesArea.text(inventory, "inventoryId"));
        booking.addProperty("targetBookingDate", ActivitiesArea.text(book, "targetBookingDate"));
        booking.add("lounge_detail", shownLounge(lounge));
        booking.add("units", units);
        booking.add("passengers", passengers);
        JsonObject amount = new JsonObject();
        amount.addProperty("currency", currency);
        amount.addProperty("value", total);
        booking.add("amount", amount);
        JsonObject created = new JsonObject();
        created.addProperty("status", "created");
        created.addProperty("booking_id", id);
        created.addProperty("order_id", booking.get("order_id").getAsLong());
        created.addProperty("provider_booking_id", ActivitiesArea.text(booking, "provider_booking_id"));
        created.add("units", units);
        JsonObject result = new JsonObject();
        result.addProperty("id", request.query.getOrDefault("request_id", ""));
        result.add("book_create", created);
        return BackendServer.Response.json(result);
    }

    private static JsonObject price(JsonObject inventory, String type) {
        for (JsonElement p : inventory.getAsJsonArray("prices")) {
            if (type.equalsIgnoreCase(ActivitiesArea.text(p.getAsJsonObject(), "unit_type"))) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private BackendServer.Response bookConfirm(BackendServer.Request request, long bookingId) {
        JsonObject booking = booking(request, bookingId);
        JsonObject confirm = new JsonObject();
        if (booking == null || !"lounge".equals(ActivitiesArea.text(booking, "type"))) {
            confirm.addProperty("message", "Booking not found.");
            confirm.addProperty("error", 404);
        } else {
            booking.addProperty("status", "confirmed");
            booking.addProperty("confirmationId", "VIP" + bookingId);
            confirm.addProperty("status", "confirmed");
            confirm.addProperty("booking_id", bookingId);
            confirm.addProperty("order_id", booking.get("order_id").getAsLong());
            confirm.addProperty("provider_booking_id", ActivitiesArea.text(booking, "provider_booking_id"));
            confirm.addProperty("confirmationId", "VIP" + bookingId);
            confirm.add("amount", booking.get("amount"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", request.query.getOrDefault("request_id", ""));
        result.add("book_confirm", confirm);
        return BackendServer.Response.json(result);
    }

    private BackendServer.Response bookCancel(BackendServer.Request request, String providerBookingId) {
        JsonObject booking = null;
        for (JsonObject b : bookingsOf(request)) {
            // My bookings sends the booking's own id in the provider id's place.
            if (providerBookingId.equals(ActivitiesArea.text(b, "provider_booking_id"))
                    || providerBookingId.equals(ActivitiesArea.text(b, "booking_id"))) {
                booking = b;
            }
        }
        if (booking == null) {
            return BackendServer.Response.json(404, detail("Booking not found."));
        }
        if (!"confirmed".equals(ActivitiesArea.text(booking, "status"))) {
            return BackendServer.Response.json(400, detail("Only a confirmed booking can be cancelled."));
        }
        booking.addProperty("status", "canceled");
        JsonObject cancelled = new JsonObject();
        cancelled.addProperty("status", "canceled");
        cancelled.addProperty("note", "The lounge pass was cancelled; the amount is refunded.");
        cancelled.addProperty("provider_booking_id", providerBookingId);
        cancelled.addProperty("booking_id", booking.get("booking_id").getAsLong());
        JsonObject result = new JsonObject();
        result.addProperty("id", request.query.getOrDefault("request_id", ""));
        result.add("book_cancel", cancelled);
        return BackendServer.Response.json(result);
    }

    private JsonObject lounge(String id) {
        for (JsonElement e : store.seed("lounges")) {
            if (ActivitiesArea.text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The lounge as the app reads it, without the fields kept for the server. */
    private static JsonObject shownLounge(JsonObject lounge) {
        JsonObject shown = lounge.deepCopy();
        for (String serverOnly : new String[]{"iata", "code", "inventories", "images"}) {
            shown.remove(serverOnly);
        }
        return shown;
    }

    /** "yyyy-MM-ddTHH:mm:ss+00:00" as the app sends it (the offset is ignored). */
    static LocalDateTime dateTime(String text) {
        try {
            return LocalDateTime.parse(text.length() > 19 ? text.substring(0, 19) : text);
        } catch (DateTimeParseException | NullPointerException e) {
            try {
                return LocalDate.parse(text).atStartOfDay();
            } catch (DateTimeParseException | NullPointerException e2) {
                return null;
            }
        }
    }

    private static Double number(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
