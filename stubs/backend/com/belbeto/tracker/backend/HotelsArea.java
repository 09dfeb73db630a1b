/*
 * Back-end stand-in, hotels area (CyroviaHotelsRestApi): hotel search by destination (the
 * "lat;lng;radius" the app sends for a place, or a city code), dates ("yyyyMMdd-yyyyMMdd", check-out
 * after check-in) and rooms and guests ("2ADT;1ADT1CHD_5"), with the star / meal-plan categories,
 * facilities and price range filters, the order and paging applied; paging and hotel-name search
 * of an earlier search; a hotel with its room rates, its info and one rate; and the booking:
 * created per user with the hotel, the rate and the price of the stay, confirmed and cancelled.
 * Hotels come from the "hotels" key of seed.json, their prices in US dollars, converted to the
 * currency asked at the seed's "currency_rates".
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HotelsArea extends CommonArea {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    HotelsArea(Store store) {
        super(store);
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        Matcher search = Pattern.compile("/hotels/([^/]+)/([^/]+)/([^/]+)/?").matcher(request.path);
        if (request.method.equals("GET") && search.matches()) {
            return search(request, search.group(1), search.group(2), search.group(3));
        }
        Matcher page = Pattern.compile("/hotels/([^/]+)/?").matcher(request.path);
        if (request.method.equals("GET") && page.matches()) {
            return page(request, page.group(1));
        }
        Matcher hotel = Pattern.compile("/hotel/([^/]+)/([^/]+)/([^/]+)/?").matcher(request.path);
        if (request.method.equals("GET") && hotel.matches()) {
            return hotel(hotel.group(1), hotel.group(2), hotel.group(3), "hotel", null, request);
        }
        Matcher info = Pattern.compile("/hotel_info/([^/]+)/?").matcher(request.path);
        if (request.method.equals("GET") && info.matches()) {
            JsonObject h = byCode(info.group(1));
            if (h == null) {
                return BackendServer.Response.json(404, detail("Hotel not found."));
            }
            JsonObject item = new JsonObject();
            item.add("hotel", hotelJson(h, null, request));
            return result("hotel_info", item);
        }
        Matcher rates = Pattern.compile("/hotel_rates/([^/]+)/([^/]+)/([^/]+)/?").matcher(request.path);
        if (request.method.equals("GET") && rates.matches()) {
            String rateCode = rates.group(1);
            int dash = rateCode.lastIndexOf('-');
            return hotel(dash < 0 ? rateCode : rateCode.substring(0, dash), rates.group(2), rates.group(3),
                    "hotel_rates", dash < 0 ? null : rateCode.substring(dash + 1), request);
        }
        if (request.is("POST", "/hotel_book_create/?")) {
            return bookCreate(request);
        }
        Matcher confirm = Pattern.compile("/hotel_book_confirm/(\\d+)/?").matcher(request.path);
        if (request.method.equals("GET") && confirm.matches()) {
            return changeStatus(request, Long.parseLong(confirm.group(1)), "created", "confirmed", "hotel_book_confirm");
        }
        Matcher cancel = Pattern.compile("/cancel/(\\d+)/?").matcher(request.path);
        if (request.method.equals("GET") && cancel.matches()) {
            return changeStatus(request, Long.parseLong(cancel.group(1)), "confirmed", "canceled", "cancel");
        }
        return null;
    }

    /** A new search: the destination, dates and guests are checked, then filters, order and page. */
    private BackendServer.Response search(BackendServer.Request request, String location, String dates, String expression) {
        long nights = nights(dates);
        if (nights <= 0) {
            return BackendServer.Response.json(400, detail("Check-out must be after check-in."));
        }
        int rooms = rooms(expression);
        if (rooms <= 0) {
            return BackendServer.Response.json(400, detail("Invalid rooms and guests."));
        }
        if (rate(request.query.getOrDefault("currency", "USD")) == null) {
            return BackendServer.Response.json(400, detail("Unknown currency."));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.seed("hotels")) {
            JsonObject h = e.getAsJsonObject();
            if (inDestination(h, location) && h.get("max_guests_per_room").getAsInt() >= maxGuestsInARoom(expression)) {
                found.add(h);
            }
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("id", String.valueOf(store.nextId()));
        saved.addProperty("location", location);
        saved.addProperty("dates", dates);
        saved.addProperty("expression", expression);
        saved.addProperty("currency", request.query.getOrDefault("currency", "USD"));
        JsonArray codes = new JsonArray();
        for (JsonObject h : found) {
            codes.add(AccountArea.text(h, "code"));
        }
        saved.add("hotels", codes);
        store.table("hotel_searches").add(saved);
        return list(request, saved, found, null);
    }

    /** Another page of an earlier search, optionally only the hotels whose name holds hotel_name. */
    private BackendServer.Response page(BackendServer.Request request, String searchId) {
        JsonObject saved = null;
        for (JsonObject s : store.table("hotel_searches")) {
            if (searchId.equals(AccountArea.text(s, "id"))) {
                saved = s;
            }
        }
        if (saved == null) {
            return BackendServer.Response.json(404, detail("Search not found."));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement code : saved.getAsJsonArray("hotels")) {
            found.add(byCode(code.getAsString()));
        }
        return list(request, saved, found, request.query.get("hotel_name"));
    }

    private BackendServer.Response list(BackendServer.Request request, JsonObject saved, List<JsonObject> hotels, String name) {
        long nights = nights(AccountArea.text(saved, "dates"));
        int rooms = rooms(AccountArea.text(saved, "expression"));
        String location = AccountArea.text(saved, "location");
        List<String> categories = codes(request.query.get("categories"));
        List<String> facilities = codes(request.query.get("facilities"));
        Double min = number(request.query.get("min_price"));
        Double max = number(request.query.get("max_price"));
        List<JsonObject> kept = new ArrayList<>();
        double low = Double.MAX_VALUE;
        double high = 0;
        for (JsonObject h : hotels) {
            double price = stayPrice(h, null, nights, rooms) * rate(AccountArea.text(saved, "currency"));
            low = Math.min(low, price);
            high = Math.max(high, price);
            if (name != null && !AccountArea.text(h, "name").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) {
                continue;
            }
            if (!matchesCategories(h, categories) || !has(h, "facilities", facilities)) {
                continue;
            }
            // A range of 0 to 0 is no range.
            if (min != null && max != null && max > 0 && (price < min || price > max)) {
                continue;
            }
            kept.add(h);
        }
        sort(kept, request.query.getOrDefault("order_by", "price"), "true".equals(request.query.get("reverse")), location, nights, rooms);
        int quantity = (int) number(request.query.getOrDefault("quantity", "10")).doubleValue();
        int page = Math.max(1, (int) number(request.query.getOrDefault("page", "1")).doubleValue());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * quantity; i < Math.min(kept.size(), page * quantity); i++) {
            items.add(item(kept.get(i), null, AccountArea.text(saved, "dates"), nights, rooms,
                    AccountArea.text(saved, "currency"), location, request));
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", AccountArea.text(saved, "id"));
        JsonObject prices = new JsonObject();
        prices.addProperty("currency", AccountArea.text(saved, "currency"));
        prices.addProperty("min", hotels.isEmpty() ? 0 : low);
        prices.addProperty("max", high);
        out.add("prices", prices);
        out.add("hotels", items);
        return BackendServer.Response.json(HomeArea.objects(one(out)));
    }

    /**
     * One hotel with its rates for the stay (every room, or only roomCode), in the request's
     * currency, its distance from the point sent, else from the place of the search it came from, else
     * from its city's centre.
     */
    private BackendServer.Response hotel(String code, String dates, String expression, String key, String roomCode,
                                         BackendServer.Request request) {
        JsonObject h = byCode(code);
        if (h == null) {
            return BackendServer.Response.json(404, detail("Hotel not found."));
        }
        long nights = nights(dates);
        if (nights <= 0) {
            return BackendServer.Response.json(400, detail("Check-out must be after check-in."));
        }
        if (rate(request.query.getOrDefault("currency", "USD")) == null) {
            return BackendServer.Response.json(400, detail("Unknown currency."));
        }
        String location = request.query.containsKey("latitude") && request.query.containsKey("longitude")
                ? request.query.get("latitude") + ";" + request.query.get("longitude") + ";0" : null;
        for (JsonObject s : store.table("hotel_searches")) {
            if (location == null && AccountArea.text(s, "id").equals(request.query.get("request_id"))) {
                location = AccountArea.text(s, "location");
            }
        }
        // Else from the centre of the hotel's city, as a search of that city measures.
        for (JsonElement c : store.seed("city_centres")) {
            JsonObject centre = c.getAsJsonObject();
            if (location == null && AccountArea.text(centre, "city_code").equals(AccountArea.text(h, "city_code"))) {
                location = centre.get("latitude") + ";" + centre.get("longitude") + ";0";
            }
        }
        JsonObject out = item(h, roomCode, dates, nights, rooms(expression), request.query.getOrDefault("currency", "USD"), location, null);
        return result(key, out);
    }

    private BackendServer.Response result(String key, JsonObject item) {
        JsonObject out = new JsonObject();
        out.addProperty("id", String.valueOf(store.nextId()));
        out.add(key, item);
        return BackendServer.Response.json(HomeArea.objects(one(out)));
    }

    /** Stores the booking of the rate the reservation names, priced for its dates and rooms. */
    private BackendServer.Response bookCreate(BackendServer.Request request) {
        if (owner(request) == 0) {
            return BackendServer.Response.json(401, detail("Authentication credentials were not provided."));
        }
        JsonObject body = request.json();
        JsonObject segment = path(body, "transaction", "segment");
        String rateCode = null;
        String dates = null;
        if (segment != null) {
            JsonArray rates = segment.has("rates") && segment.get("rates").isJsonArray() ? segment.getAsJsonArray("rates") : new JsonArray();
            if (rates.size() > 0) {
                rateCode = AccountArea.text(rates.get(0).getAsJsonObject(), "rate_code");
            }
            JsonObject date = path(segment, "date");
            if (date != null) {
                dates = AccountArea.text(date, "from").replace("-", "") + "-" + AccountArea.text(date, "to").replace("-", "");
            }
        }
        int dash = rateCode == null ? -1 : rateCode.lastIndexOf('-');
        JsonObject h = dash < 0 ? null : byCode(rateCode.substring(0, dash));
        long nights = dates == null ? -1 : nights(dates);
        String currency = request.query.getOrDefault("currency", "USD");
        if (h == null || nights <= 0 || rate(currency) == null) {
            return BackendServer.Response.json(400, detail("The reservation names no rate, no valid dates or an unknown currency."));
        }
        int rooms = Math.max(1, body.has("rooms") && body.get("rooms").isJsonPrimitive() ? body.get("rooms").getAsInt() : 1);
        JsonObject booking = createBooking(request, "hotel", AccountArea.text(h, "code"), AccountArea.text(h, "name"),
                stayPrice(h, rateCode.substring(dash + 1), nights, rooms) * rate(currency), currency);
        // Kept as sent, so that My bookings shows the hotel, its dates and rate; its reference
        // and the search it came from let My bookings pay and confirm it later.
        booking.add("transaction", body.get("transaction"));
        JsonObject ref = path(booking, "transaction", "ref");
        if (ref != null) {
            ref.add("booking_id", booking.get("booking_id"));
            ref.add("order_id", booking.get("order_id"));
        }
        booking.addProperty("request_id", request.query.get("request_id"));
        booking.addProperty("anixe", AccountArea.text(booking, "reference_number"));
        booking.addProperty("rate_code", rateCode);
        booking.addProperty("check_in", LocalDate.parse(dates.split("-")[0], DAY).toString());
        booking.addProperty("nights", nights);
        booking.addProperty("rooms", rooms);
        return refResponse(booking, "hotel_book_create");
    }

    private BackendServer.Response changeStatus(BackendServer.Request request, long id, String from, String to, String key) {
        JsonObject booking = booking(request, id);
        if (booking == null) {
            return BackendServer.Response.json(404, detail("Booking not found."));
        }
        if (!from.equals(AccountArea.text(booking, "status"))) {
            return BackendServer.Response.json(400, detail("The booking is " + AccountArea.text(booking, "status") + "."));
        }
        booking.addProperty("status", to);
        return refResponse(booking, key);
    }

    private BackendServer.Response refResponse(JsonObject booking, String key) {
        JsonObject ref = new JsonObject();
        ref.addProperty("booking_id", booking.get("booking_id").getAsLong());
        ref.addProperty("order_id", booking.get("order_id").getAsLong());
        ref.addProperty("provider", AccountArea.text(booking, "reference_number"));
        JsonObject data = new JsonObject();
        data.add("ref", ref);
        data.addProperty("remark", AccountArea.text(booking, "status"));
        // Cancelling from check-in on costs the whole stay.
        JsonObject fee = new JsonObject();
        fee.addProperty("from", AccountArea.text(booking, "check_in"));
        fee.addProperty("value", AccountArea.text(booking, "totalPrice"));
        fee.addProperty("currency", AccountArea.text(booking, "currency"));
        data.add("cancellations", one(fee));
        JsonObject out = new JsonObject();
        out.addProperty("id", String.valueOf(booking.get("booking_id").getAsLong()));
        out.add(key, data);
        return BackendServer.Response.json(HomeArea.objects(one(out)));
    }

    // region hotel JSON

    private JsonObject item(JsonObject h, String roomCode, String dates, long nights, int rooms, String currency,
                            String location, BackendServer.Request request) {
        JsonObject item = new JsonObject();
        JsonObject date = new JsonObject();
        String[] days = dates.split("-");
        date.addProperty("from", LocalDate.parse(days[0], DAY).toString());
        date.addProperty("to", LocalDate.parse(days.length > 1 ? days[1] : days[0], DAY).toString());
        item.add("date", date);
        JsonArray rates = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (roomCode != null && !roomCode.equals(AccountArea.text(room, "room_code"))) {
                continue;
            }
            double total = room.get("price_per_night").getAsDouble() * nights * rooms;
            JsonObject rate = new JsonObject();
            rate.addProperty("rate_code", AccountArea.text(h, "code") + "-" + AccountArea.text(room, "room_code"));
            rate.add("price", price(total, currency));
            // The token the rate is asked for again with (hotel_rates).
            rate.addProperty("mesh", dates + "/" + AccountArea.text(room, "room_code"));
            JsonObject detail = new JsonObject();
            detail.addProperty("room_code", AccountArea.text(room, "room_code"));
            detail.addProperty("name", AccountArea.text(room, "name"));
            detail.addProperty("num", String.valueOf(rooms));
            detail.add("price", price(total, currency));
            JsonObject meal = new JsonObject();
            meal.addProperty("code", AccountArea.text(room, "meal"));
            meal.addProperty("text", AccountArea.text(room, "meal"));
            detail.add("meal", meal);
            JsonObject roomJson = new JsonObject();
            roomJson.addProperty("code", AccountArea.text(room, "room_code"));
            roomJson.addProperty("name", AccountArea.text(room, "name"));
            roomJson.addProperty("type", AccountArea.text(room, "type"));
            detail.add("room", roomJson);
            rate.add("rate", one(detail));
            rate.add("cancellations", new JsonArray());
            rates.add(rate);
        }
        item.add("rates", rates);
        item.add("hotel", hotelJson(h, location, request));
        return item;
    }

    private JsonObject hotelJson(JsonObject h, String location, BackendServer.Request request) {
        JsonObject hotel = new JsonObject();
        for (String key : Arrays.asList("code", "name", "category", "thumb", "city_code", "country_code", "description")) {
            hotel.add(key, h.get(key));
        }
        double[] point = point(location);
        if (point != null) {
            hotel.addProperty("distance_between_points", (float) Math.round(km(point[0], point[1], h) * 10) / 10f);
        }
        JsonObject geo = new JsonObject();
        geo.addProperty("latitude", h.get("latitude").getAsString());
        geo.addProperty("longitude", h.get("longitude").getAsString());
        hotel.add("geolocation", geo);
        JsonObject address = new JsonObject();
        address.add("city", h.get("city"));
        address.add("country_code", h.get("country_code"));
        hotel.add("address", address);
        // The description: the general text, then one text a facility; its photo is the thumb.
        JsonObject description = new JsonObject();
        description.add("short", h.get("description"));
        JsonArray texts = new JsonArray();
        texts.add(text("General", AccountArea.text(h, "description")));
        for (JsonElement facility : h.getAsJsonArray("facilities")) {
            texts.add(text("Facilities", facility.getAsString()));
        }
        description.add("texts", texts);
        JsonArray images = new JsonArray();
        if (AccountArea.text(h, "thumb") != null) {
            JsonObject image = new JsonObject();
            image.addProperty("name", AccountArea.text(h, "name"));
            image.addProperty("uri", AccountArea.text(h, "thumb"));
            images.add(image);
        }
        description.add("images", images);
        JsonObject descriptions = new JsonObject();
        descriptions.add("description", description);
        hotel.add("descriptions", descriptions);
        boolean favorite = false;
        if (request != null) {
            int user = owner(request);
            for (JsonObject f : store.table("favorites")) {
                favorite |= f.get("user").getAsInt() == user && AccountArea.text(h, "code").equals(AccountArea.text(f, "code"));
            }
        }
        hotel.addProperty("favorite", favorite);
        return hotel;
    }

    private static JsonObject text(String name, String text) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("text", text);
        return t;
    }

    /** The price of the seed's amount (in US dollars) in the currency. */
    private JsonObject price(double value, String currency) {
        JsonObject p = new JsonObject();
        p.addProperty("value", String.format(Locale.US, "%.2f", value * rate(currency)));
        p.addProperty("currency", currency);
        return p;
    }

    // endregion

    // region rules

    /** Nights between "yyyyMMdd-yyyyMMdd"; 0 or less when check-out is not after check-in, -1 when unreadable. */
    static long nights(String dates) {
        String[] days = dates == null ? new String[0] : dates.split("-");
        if (days.length != 2) {
            return -1;
        }
        try {
            return ChronoUnit.DAYS.between(LocalDate.parse(days[0], DAY), LocalDate.parse(days[1], DAY));
        } catch (DateTimeParseException e) {
            return -1;
        }
    }

    /** Rooms in "2ADT;1ADT2CHD_5,8": one per ';'-separated part, each with at least one adult. */
    static int rooms(String expression) {
        if (expression == null || expression.isEmpty()) {
            return 0;
        }
        String[] parts = expression.split(";");
        for (String part : parts) {
            if (!part.matches("[1-9]\\d*ADT(\\d+CHD_\\d+(,\\d+)*)?")) {
                return 0;
            }
        }
        return parts.length;
    }

    /** Adults plus children of the fullest room. */
    static int maxGuestsInARoom(String expression) {
        int max = 0;
        for (String part : expression.split(";")) {
            Matcher m = Pattern.compile("(\\d+)ADT(?:(\\d+)CHD)?").matcher(part);
            if (m.find()) {
                max = Math.max(max, Integer.parseInt(m.group(1)) + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2))));
            }
        }
        return max;
    }

    /** The cheapest room (or roomCode) for the stay: price per night x nights x rooms. */
    static double stayPrice(JsonObject h, String roomCode, long nights, int rooms) {
        double best = Double.MAX_VALUE;
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (roomCode == null || roomCode.equals(AccountArea.text(room, "room_code"))) {
                best = Math.min(best, room.get("price_per_night").getAsDouble());
            }
        }
        return best == Double.MAX_VALUE ? 0 : best * nights * rooms;
    }

    /** Star digits must include the hotel's category; meal-plan codes must be offered by one of its rooms. */
    private static boolean matchesCategories(JsonObject h, List<String> categories) {
        List<String> stars = new ArrayList<>();
        List<String> meals = new ArrayList<>();
        for (String c : categories) {
            (c.matches("\\d") ? stars : meals).add(c);
        }
        if (!stars.isEmpty() && !stars.contains(AccountArea.text(h, "category"))) {
            return false;
        }
        if (meals.isEmpty()) {
            return true;
        }
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            if (meals.contains(AccountArea.text(e.getAsJsonObject(), "meal"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean has(JsonObject h, String key, List<String> wanted) {
        List<String> offered = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray(key)) {
            offered.add(e.getAsString());
        }
        return offered.containsAll(wanted);
    }

    private void sort(List<JsonObject> hotels, String orderBy, boolean reverse, String location, long nights, int rooms) {
        Comparator<JsonObject> order;
        switch (orderBy) {
            case "name":
                order = Comparator.comparing(h -> AccountArea.text(h, "name"));
                break;
            case "category":
                order = Comparator.comparing(h -> AccountArea.text(h, "category"));
                break;
            case "distance":
                double[] point = point(location);
                order = Comparator.comparingDouble(h -> point == null ? 0 : km(point[0], point[1], h));
                break;
            default:
                order = Comparator.comparingDouble(h -> stayPrice(h, null, nights, rooms));
        }
        hotels.sort(reverse ? order.reversed() : order);
    }

    /** A place "lat;lng;radius" (radius in degrees) holds the hotels inside it; a city code its city's hotels. */
    private static boolean inDestination(JsonObject h, String location) {
        double[] point = point(location);
        if (point != null) {
            double radius = point[2];
            return Math.abs(h.get("latitude").getAsDouble() - point[0]) <= radius
                    && Math.abs(h.get("longitude").getAsDouble() - point[1]) <= radius;
        }
        return location.equalsIgnoreCase(AccountArea.text(h, "city_code"))
                || location.equalsIgnoreCase(AccountArea.text(h, "city"));
    }

    private static double[] point(String location) {
        if (location == null) {
            return null;
        }
        String[] parts = location.split(";");
        if (parts.length != 3) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double km(double lat, double lng, JsonObject h) {
        double dLat = Math.toRadians(h.get("latitude").getAsDouble() - lat);
        double dLng = Math.toRadians(h.get("longitude").getAsDouble() - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(h.get("latitude").getAsDouble())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static List<String> codes(String text) {
        List<String> list = new ArrayList<>();
        if (text != null) {
            for (String c : text.split(",")) {
                if (!c.trim().isEmpty()) {
                    list.add(c.trim());
                }
            }
        }
        return list;
    }

    private static Double number(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // endregion

    /** What one US dollar is in the currency (seed "currency_rates"), null for a currency it has no rate of. */
    private Double rate(String currency) {
        for (JsonElement e : store.seed("currency_rates")) {
            if (AccountArea.text(e.getAsJsonObject(), "currency").equals(currency)) {
                return e.getAsJsonObject().get("per_usd").getAsDouble();
            }
        }
        return null;
    }

    private JsonObject byCode(String code) {
        for (JsonElement e : store.seed("hotels")) {
            if (code.equals(AccountArea.text(e.getAsJsonObject(), "code"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject path(JsonObject o, String... keys) {
        JsonObject at = o;
        for (String key : keys) {
            if (at == null || !at.has(key) || !at.get(key).isJsonObject()) {
                return null;
            }
            at = at.getAsJsonObject(key);
        }
        return at;
    }
}
