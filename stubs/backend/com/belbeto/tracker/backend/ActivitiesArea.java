/*
 * Back-end stand-in, activities and transfers area (AncillairesActivitiesRestApi): activities and
 * transfers offered in a destination (city) or at an airport for a date range and service types
 * (attraction, guide, transfer; transfers are split into to- and from-the-airport), each search
 * kept under a request id; an activity's options with their availability for the dates asked; its
 * detail; the pre-book of an option on a date for a number of passengers of each type (counts
 * checked against the availability of that date, prices per passenger type, the date's tax, the additions to
 * fill); the booking, created per user with the passengers and additions (a required addition
 * left empty is refused), confirmed after payment and cancelled. Activities come from the
 * "activities" key of seed.json.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ActivitiesArea extends CommonArea {

    /** Passenger types of a per-person option, with the availability field names of each. */
    static final String[][] TYPES = {
            {"adult", "adultPrice", "minAdults", "maxAdults"},
            {"child", "childPrice", "minChildren", "maxChildren"},
            {"infant", "infantPrice", "minInfants", "maxInfants"},
            {"youth", "youthPrice", "minYouths", "maxYouths"},
            {"senior", "seniorPrice", "minSeniors", "maxSeniors"},
    };

    ActivitiesArea(Store store) {
        super(store);
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("GET", "/activities/by_destination_ids/?")) {
            return search(request, "destination_ids", request.query.get("destination_ids"));
        }
        if (request.is("GET", "/activities/by_airport_code/?")) {
            return search(request, "airport_code", request.query.get("airport_code"));
        }
        Matcher byId = Pattern.compile("/activities/by_activity_ids/([^/]+)/?").matcher(request.path);
        if (request.method.equals("GET") && byId.matches()) {
            return byId(request, byId.group(1));
        }
        if (request.is("GET", "/activities/details/?")) {
            return details(request);
        }
        if (request.is("GET", "/activities/pre_book/?")) {
            return preBook(request);
        }
        if (request.is("POST", "/activities/book_activity/?")) {
            return bookCreate(request);
        }
        if (request.is("GET", "/activities/book_activity/?")) {
            return bookConfirm(request);
        }
        if (request.is("GET", "/activities/cancel_reservation/?")) {
            return cancel(request);
        }
        return null;
    }

    // region search

    private BackendServer.Response search(BackendServer.Request request, String key, String value) {
        if (value == null || value.isEmpty()) {
            return BackendServer.Response.json(400, detail("A destination or an airport is required."));
        }
        LocalDate from = date(request.query.get("from"));
        LocalDate to = date(request.query.get("to"));
        if (from == null || to == null || to.isBefore(from)) {
            return BackendServer.Response.json(400, detail("A valid date range is required."));
        }
        List<String> wanted = Arrays.asList(value.split(","));
        String types = request.query.get("service_types");
        JsonArray activities = new JsonArray();
        JsonArray toAirport = new JsonArray();
        JsonArray fromAirport = new JsonArray();
        for (JsonElement e : store.seed("activities")) {
            JsonObject activity = e.getAsJsonObject();
            if (!matches(activity, key, wanted) || !ofType(activity, types) || !offered(activity, from, to)) {
                continue;
            }
            JsonObject shown = listed(activity, from, to);
            String direction = text(activity, "direction");
            if ("to_airport".equals(direction)) {
                toAirport.add(shown);
            } else if ("from_airport".equals(direction)) {
                fromAirport.add(shown);
            } else {
                activities.add(shown);
            }
        }
        JsonObject search = new JsonObject();
        search.addProperty("id", (long) store.nextId());
        search.add("activities", activities);
        search.add("transfers_to_airport", toAirport);
        search.add("transfers_from_airport", fromAirport);
        store.table("activity_searches").add(search);
        return BackendServer.Response.json(HomeArea.objects(one(search)));
    }

    private static boolean matches(JsonObject activity, String key, List<String> wanted) {
        if (key.equals("airport_code")) {
            return wanted.contains(text(activity, "airport_code"));
        }
        for (JsonElement id : activity.getAsJsonArray("destination_ids")) {
            if (wanted.contains(id.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** No service types asked means every type. */
    private static boolean ofType(JsonObject activity, String types) {
        return types == null || types.isEmpty()
                || Arrays.asList(types.split(",")).contains(text(activity, "service_type"));
    }

    /** True when some option has an availability overlapping the dates. */
    private static boolean offered(JsonObject activity, LocalDate from, LocalDate to) {
        for (JsonElement o : activity.getAsJsonArray("options")) {
            if (availabilities(o.getAsJsonObject(), from, to).size() > 0) {
                return true;
            }
        }
        return false;
    }

    /** The activity as the app reads it: its options keep only the availabilities within the dates. */
    private static JsonObject listed(JsonObject activity, LocalDate from, LocalDate to) {
        JsonObject shown = activity.deepCopy();
        for (String serverOnly : new String[]{"destination_ids", "airport_code", "service_type", "direction",
                "details", "additions", "terms_and_conditions"}) {
            shown.remove(serverOnly);
        }
        JsonArray options = new JsonArray();
        for (JsonElement o : activity.getAsJsonArray("options")) {
            JsonObject option = o.getAsJsonObject().deepCopy();
            JsonArray within = availabilities(option, from, to);
            if (within.size() > 0) {
                option.add("availabilities", within);
                options.add(option);
            }
        }
        shown.add("options", options);
        return shown;
    }

    /** The option's availabilities overlapping [from, to], each cut to that range. */
    static JsonArray availabilities(JsonObject option, LocalDate from, LocalDate to) {
        JsonArray within = new JsonArray();
        for (JsonElement a : option.getAsJsonArray("availabilities")) {
            JsonObject availability = a.getAsJsonObject();
            LocalDate start = date(text(availability, "fromDate"));
            LocalDate end = date(text(availability, "toDate"));
            if (start == null || end == null || end.isBefore(from) || start.isAfter(to)) {
                continue;
            }
            JsonObject cut = availability.deepCopy();
            cut.addProperty("fromDate", (start.isBefore(from) ? from : start).toString());
            cut.addProperty("toDate", (end.isAfter(to) ? to : end).toString());
            within.add(cut);
        }
        return within;
    }

    private BackendServer.Response byId(BackendServer.Request request, String activityId) {
        JsonObject activity = activity(activityId);
        LocalDate from = date(request.query.get("from"));
        LocalDate to = date(request.query.get("to"));
        if (activity == null) {
            return BackendServer.Response.json(404, detail("Activity not found."));
        }
        if (from == null || to == null || to.isBefore(from)) {
            return BackendServer.Response.json(400, detail("A valid date range is required."));
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", String.valueOf(store.nextId()));
        result.add("activities", one(listed(activity, from, to)));
        return BackendServer.Response.json(HomeArea.objects(one(result)));
    }

    private BackendServer.Response details(BackendServer.Request request) {
        JsonArray details = new JsonArray();
        String ids = request.query.getOrDefault("activity_ids", "");
        for (String id : ids.split(",")) {
            JsonObject activity = activity(id);
            if (activity == null) {
                continue;
            }
            JsonObject detail = activity.has("details") ? activity.getAsJsonObject("details").deepCopy() : new JsonObject();
            for (String field : new String[]{"activityId", "name", "starsLevel", "activityPhone", "location", "provider", "code"}) {
                if (activity.has(field)) {
                    detail.add(field, activity.get(field));
                }
            }
            detail.addProperty("categoryName", text(activity.getAsJsonObject("category"), "categoryName"));
            detail.addProperty("error", Long.MIN_VALUE);
            details.add(detail);
        }
        if (details.size() == 0) {
            return BackendServer.Response.json(404, detail("Activity not found."));
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", request.query.getOrDefault("request_id", String.valueOf(store.nextId())));
        result.add("details", details);
        return BackendServer.Response.json(HomeArea.objects(one(result)));
    }

    // endregion

    // region pre-book and booking

    private BackendServer.Response preBook(BackendServer.Request request) {
        JsonObject response = new JsonObject();
        response.addProperty("id", request.query.getOrDefault("request_id", ""));
        String error = null;
        JsonObject activity = activity(request.query.get("activity_id"));
        JsonObject option = activity == null ? null : option(activity, request.query.get("option_id"));
        LocalDate date = date(request.query.get("date"));
        JsonObject availability = option == null || date == null ? null : availabilityOn(option, date);
        if (activity == null || option == null) {
            error = "The activity option does not exist.";
        } else if (availability == null) {
            error = "The option is not available on " + request.query.get("date") + ".";
        }
        JsonObject info = null;
        if (error == null) {
            info = new JsonObject();
            error = price(info, option, availability, request);
        }
        if (error != null) {
            response.add("errorMessage", one(new JsonPrimitive(error)));
            response.add("pre_book", new JsonObject());
            return BackendServer.Response.json(HomeArea.objects(one(response)));
        }
        info.addProperty("activityId", text(activity, "activityId"));
        info.addProperty("name", text(activity, "name"));
        info.addProperty("optionId", text(option, "optionId"));
        info.addProperty("date", date.toString());
        info.addProperty("starsLevel", text(activity, "starsLevel"));
        info.addProperty("categoryName", text(activity.getAsJsonObject("category"), "categoryName"));
        info.addProperty("activityPhone", text(activity, "activityPhone"));
        info.add("location", activity.get("location"));
        info.addProperty("terms_and_conditions", text(activity, "terms_and_conditions"));
        info.add("cancellation_policy", activity.get("cancellation_policy"));
        if (activity.has("additions")) {
            info.add("activity_additions", activity.get("additions"));
        }
        JsonObject pricing = info.getAsJsonObject("activity_pricing");
        JsonObject preBook = new JsonObject();
        preBook.add("activities_info", one(info));
        preBook.addProperty("total_price", text(pricing, "price"));
        preBook.addProperty("totalPriceFormatted", text(pricing, "priceFormatted"));
        preBook.addProperty("total_tax", text(pricing, "tax"));
        preBook.addProperty("currency", text(pricing, "currency"));
        response.add("pre_book", preBook);
        return BackendServer.Response.json(HomeArea.objects(one(response)));
    }

    /**
     * Fills the passengers and the pricing of the pre-book; returns the error when a count is out
     * of the date's limits. A per-person option needs at least one adult or senior; a per-unit
     * option prices the units.
     */
    static String price(JsonObject info, JsonObject option, JsonObject availability, BackendServer.Request request) {
        String currency = text(availability, "currency");
        if (currency.isEmpty()) {
            currency = "USD";
        }
        JsonObject breakDown = new JsonObject();
        JsonArray passengers = new JsonArray();
        double total = 0;
        if ("PerUnit".equals(text(option, "type"))) {
            int units = count(request.query.get("num_of_units"));
            if (units < count(text(availability, "minUnits")) || units < 1
                    || units > count(text(availability, "maxUnits"))) {
                return "The number of units is out of the allowed range.";
            }
            double price = amount(text(availability, "unitPrice"));
            total = units * price;
            breakDown.add("unit", item(units, units * price, currency));
        } else {
            String[] queries = {"num_of_adults", "num_of_children", "num_of_infants", "num_of_youths", "num_of_seniors"};
            int grownUps = 0;
            for (int t = 0; t < TYPES.length; t++) {
                int n = count(request.query.get(queries[t]));
                if (n == 0) {
                    continue;
                }
                if (n < count(text(availability, TYPES[t][2]))
                        || n > count(text(availability, TYPES[t][3]))) {
                    return "The number of " + TYPES[t][0] + " passengers is out of the allowed range.";
                }
                double price = amount(text(availability, TYPES[t][1]));
                total += n * price;
                breakDown.add(TYPES[t][0], item(n, n * price, currency));
                if (t == 0 || t == 4) {
                    grownUps += n;
                }
                for (int i = 0; i < n; i++) {
                    JsonObject passenger = new JsonObject();
                    passenger.addProperty("seqNumber", String.valueOf(passengers.size()));
                    passenger.addProperty("type", TYPES[t][0]);
                    passengers.add(passenger);
                }
            }
            if (grownUps == 0) {
                return "At least one adult passenger is required.";
            }
        }
        JsonObject pricing = new JsonObject();
        pricing.addProperty("currency", currency);
        pricing.addProperty("price", String.format(Locale.US, "%.2f", total));
        pricing.addProperty("priceFormatted", String.format(Locale.US, "%.2f %s", total, currency));
        // The tax is the date's share of the price (included in it).
        pricing.addProperty("tax", String.format(Locale.US, "%.2f", total * amount(text(availability, "taxPercent")) / 100));
        pricing.add("price_break_down", breakDown);
        info.add("activity_pricing", pricing);
        info.add("passengers", passengers);
        return null;
    }

    private static JsonObject item(int numbers, double amount, String currency) {
        JsonObject item = new JsonObject();
        item.addProperty("numbers", String.valueOf(numbers));
        item.addProperty("amount", String.format(Locale.US, "%.2f", amount));
        item.addProperty("amountFormatted", String.format(Locale.US, "%.2f %s", amount, currency));
        return item;
    }

    private BackendServer.Response bookCreate(BackendServer.Request request) {
        JsonObject body = request.json();
        JsonObject book = body.has("book_activity") ? body.getAsJsonObject("book_activity") : new JsonObject();
        JsonArray infos = book.has("activities_info") ? book.getAsJsonArray("activities_info") : new JsonArray();
        JsonObject result = new JsonObject();
        String error = infos.size() == 0 ? "The booking has no activity." : null;
        JsonObject info = infos.size() == 0 ? null : infos.get(0).getAsJsonObject();
        JsonObject activity = info == null ? null : activity(text(info, "activityId"));
        if (error == null && activity == null) {
            error = "The activity does not exist.";
        }
        if (error == null) {
            error = missingAddition(info.has("activity_additions") && info.get("activity_additions").isJsonObject()
                    ? info.getAsJsonObject("activity_additions") : null);
        }
        if (error == null && info.has("passengers") && info.get("passengers").isJsonArray()) {
            for (JsonElement p : info.getAsJsonArray("passengers")) {
                JsonObject passenger = p.getAsJsonObject();
                if (either(passenger, "firstName", "first_name").trim().isEmpty()
                        || either(passenger, "lastName", "last_name").trim().isEmpty()) {
                    error = "Every passenger needs a first and a last name.";
                    break;
                }
                String additionError = missingAddition(passenger.has("passenger_additions") && passenger.get("passenger_additions").isJsonObject()
                        ? passenger.getAsJsonObject("passenger_additions") : null);
                if (additionError != null) {
                    error = additionError;
                    break;
                }
            }
        }
        if (error != null) {
            JsonObject refused = new JsonObject();
            refused.addProperty("message", error);
            result.add("activity_book", refused);
            return BackendServer.Response.json(result);
        }
        String price = text(book, "requested_price");
        String currency = text(book, "currency");
        JsonObject booking = createBooking(request, "activity", text(activity, "activityId"),
                text(activity, "name"), amount(price), currency);
        booking.addProperty("request_id", request.query.getOrDefault("request_id", ""));
        booking.addProperty("provider", request.query.getOrDefault("provider", ""));
        JsonObject booked = new JsonObject();
        booked.addProperty("booking_id", booking.get("booking_id").getAsLong());
        booked.addProperty("order_id", booking.get("order_id").getAsLong());
        booked.addProperty("requested_price", price);
        booked.addProperty("currency", currency);
        booked.add("activities_info", infos);
        booking.add("book_activity", booked.deepCopy());
        booked.addProperty("web_url_payment", "payment/activity/" + booking.get("booking_id").getAsLong());
        booked.addProperty("booking_id", String.valueOf(booking.get("booking_id").getAsLong()));
        result.add("activity_book", booked);
        return BackendServer.Response.json(result);
    }

    /** The first required addition left without a value, as the refusal message, or null. */
    static String missingAddition(JsonObject additions) {
        if (additions == null) {
            return null;
        }
        for (String kind : new String[]{"text_additions", "numeric_additions", "numeric_range_additions",
                "true_false_additions", "pickup_additions", "services_additions"}) {
            if (!additions.has(kind) || !additions.get(kind).isJsonArray()) {
                continue;
            }
            for (JsonElement a : additions.getAsJsonArray(kind)) {
                JsonObject addition = a.getAsJsonObject();
                boolean required = addition.has("required") && !addition.get("required").isJsonNull()
                        && addition.get("required").getAsBoolean();
                String value = text(addition, "value");
                if (kind.equals("pickup_additions") && value.isEmpty()) {
                    value = text(addition, "hotelID");
                }
                if (required && value.trim().isEmpty()) {
                    return "The required addition \"" + text(addition, "additionType") + "\" is missing.";
                }
            }
        }
        return null;
    }

    private BackendServer.Response bookConfirm(BackendServer.Request request) {
        JsonObject booking = activityBooking(request, request.query.get("booking_id"));
        JsonObject book = new JsonObject();
        if (booking == null) {
            book.addProperty("message", "Booking not found.");
        } else {
            booking.addProperty("status", "confirmed");
            book.addProperty("order_id", booking.get("order_id").getAsLong());
            JsonObject reservation = new JsonObject();
            reservation.addProperty("status", "confirmed");
            reservation.addProperty("reservationId", String.valueOf(booking.get("booking_id").getAsLong()));
            reservation.addProperty("totalPrice", text(booking, "totalPrice"));
            reservation.addProperty("currency", text(booking, "currency"));
            if (booking.has("book_activity")) {
                JsonArray infos = booking.getAsJsonObject("book_activity").getAsJsonArray("activities_info");
                reservation.add("activities_info", infos.deepCopy());
                // The tax of the pre-book, as the booking handed it on.
                JsonObject pricing = infos.size() == 0 ? null : infos.get(0).getAsJsonObject().getAsJsonObject("activity_pricing");
                reservation.addProperty("totalTax", text(pricing, "tax"));
            }
            book.add("reservation", reservation);
            booking.addProperty("reservationId", String.valueOf(booking.get("booking_id").getAsLong()));
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", request.query.getOrDefault("request_id", ""));
        result.add("activity_book", book);
        return BackendServer.Response.json(HomeArea.objects(one(result)));
    }

    private BackendServer.Response cancel(BackendServer.Request request) {
        JsonObject booking = activityBooking(request, request.query.get("reservation_id"));
        if (booking == null) {
            return BackendServer.Response.json(404, detail("Reservation not found."));
        }
        if (!"confirmed".equals(text(booking, "status"))) {
            return BackendServer.Response.json(400, detail("Only a confirmed reservation can be cancelled."));
        }
        booking.addProperty("status", "canceled");
        JsonObject result = new JsonObject();
        result.addProperty("id", request.query.getOrDefault("request_id", ""));
        result.addProperty("cancel_reservation", true);
        return BackendServer.Response.json(HomeArea.objects(one(result)));
    }

    private JsonObject activityBooking(BackendServer.Request request, String id) {
        try {
            JsonObject booking = booking(request, Long.parseLong(id == null ? "" : id));
            return booking != null && "activity".equals(text(booking, "type")) ? booking : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // endregion

    private JsonObject activity(String id) {
        for (JsonElement e : store.seed("activities")) {
            if (text(e.getAsJsonObject(), "activityId").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject option(JsonObject activity, String optionId) {
        for (JsonElement o : activity.getAsJsonArray("options")) {
            if (text(o.getAsJsonObject(), "optionId").equals(optionId)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /** The option's availability that includes the date, or null. */
    static JsonObject availabilityOn(JsonObject option, LocalDate date) {
        JsonArray on = availabilities(option, date, date);
        return on.size() == 0 ? null : on.get(0).getAsJsonObject();
    }

    static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static int count(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double amount(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The field under either of its two names (the app writes one, reads both). */
    static String either(JsonObject o, String key, String alternate) {
        String t = text(o, key);
        return t.isEmpty() ? text(o, alternate) : t;
    }

    /** The field as text, "" when the object or the field is missing. */
    static String text(JsonObject o, String key) {
        String t = o == null ? null : AccountArea.text(o, key);
        return t == null ? "" : t;
    }
}
