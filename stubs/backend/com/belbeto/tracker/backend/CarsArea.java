/*
 * Back-end stand-in, car rental area (CyroviaCarsRestApi): cars offered at a pick-up place (an
 * airport code or a city destination id) for the pick-up and drop-off dates and hours (drop-off
 * after pick-up), priced per started day, ordered by price or company and paged; a car's stations
 * and programs, the rental company's rules, and the booking: created per user with the car, the
 * program and the price of the rental, confirmed and cancelled. Cars come from the "cars" key of
 * seed.json.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CarsArea extends CommonArea {

    CarsArea(Store store) {
        super(store);
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("GET", "/cars/search_cars(_by_airport_code)?/?")) {
            return search(request);
        }
        Matcher page = Pattern.compile("/cars/search_cars(?:_by_airport_code)?/(\\d+)/?").matcher(request.path);
        if (request.method.equals("GET") && page.matches()) {
            JsonObject saved = saved(page.group(1));
            return saved == null ? BackendServer.Response.json(404, detail("Search not found."))
                    : list(request, saved);
        }
        if (request.is("GET", "/cars/select_stations/?")) {
            return selectStations(request);
        }
        if (request.is("GET", "/cars/get_rules_and_restrictions/?")) {
            return rules(request);
        }
        if (request.is("POST", "/cars/book_car/?")) {
            return bookCreate(request);
        }
        if (request.is("GET", "/cars/book_car/?")) {
            return changeStatus(request, request.query.get("booking_id"), "created", "confirmed", "book_car_confirm");
        }
        if (request.is("GET", "/cars/cancel_car/?")) {
            return changeStatus(request, request.query.get("reservation_id"), "confirmed", "canceled", "cancel_car");
        }
        return null;
    }

    private BackendServer.Response search(BackendServer.Request request) {
        String pickUp = request.query.get("pick_up");
        String dropOff = request.query.getOrDefault("drop_off", pickUp);
        if (dropOff == null || dropOff.isEmpty()) {
            dropOff = pickUp;
        }
        long days = days(request.query.get("pick_up_date"), request.query.get("pick_up_hour"),
                request.query.get("drop_off_date"), request.query.get("drop_off_hour"));
        if (pickUp == null || pickUp.isEmpty()) {
            return BackendServer.Response.json(400, detail("A pick-up place is required."));
        }
        if (days <= 0) {
            return BackendServer.Response.json(400, detail("Drop-off must be after pick-up."));
        }
        JsonArray codes = new JsonArray();
        for (JsonElement e : store.seed("cars")) {
            JsonObject car = e.getAsJsonObject();
            List<String> stations = stationCodes(car);
            if (stations.contains(pickUp) && stations.contains(dropOff)) {
                codes.add(AccountArea.text(car, "productId"));
            }
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("id", store.nextId());
        saved.addProperty("days", days);
        for (String key : new String[]{"pick_up_date", "pick_up_hour", "drop_off_date", "drop_off_hour"}) {
            saved.addProperty(key, request.query.get(key));
        }
        saved.addProperty("pick_up", pickUp);
        saved.addProperty("drop_off", dropOff);
        saved.add("cars", codes);
        store.table("car_searches").add(saved);
        return list(request, saved);
    }

    private BackendServer.Response list(BackendServer.Request request, JsonObject saved) {
        long days = saved.get("days").getAsLong();
        List<JsonObject> cars = new ArrayList<>();
        for (JsonElement code : saved.getAsJsonArray("cars")) {
            cars.add(byProduct(code.getAsString()));
        }
        Comparator<JsonObject> order = "company".equals(request.query.get("order_by"))
                ? Comparator.comparing(c -> AccountArea.text(c, "carCompanyName"))
                : Comparator.comparingDouble(c -> rentalPrice(c, null, days));
        cars.sort("true".equals(request.query.get("reverse")) ? order.reversed() : order);
        int quantity = Integer.parseInt(request.query.getOrDefault("quantity", "20"));
        int page = Math.max(1, Integer.parseInt(request.query.getOrDefault("page", "1")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * quantity; i < Math.min(cars.size(), page * quantity); i++) {
            out.add(carJson(cars.get(i), days, AccountArea.text(saved, "pick_up")));
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", saved.get("id").getAsLong());
        result.add("cars", out);
        JsonObject parameters = new JsonObject();
        parameters.add("pick_up", parameter(AccountArea.text(saved, "pick_up"), AccountArea.text(saved, "pick_up_date"), AccountArea.text(saved, "pick_up_hour")));
        parameters.add("drop_off", parameter(AccountArea.text(saved, "drop_off"), AccountArea.text(saved, "drop_off_date"), AccountArea.text(saved, "drop_off_hour")));
        result.add("search_parameters", parameters);
        return BackendServer.Response.json(HomeArea.objects(one(result)));
    }

    /** The car with its programs, priced for the search it came from (request_id). */
    private BackendServer.Response selectStations(BackendServer.Request request) {
        JsonObject saved = saved(request.query.get("request_id"));
        JsonObject car = byProduct(request.query.get("product_id"));
        if (saved == null || car == null) {
            return BackendServer.Response.json(404, detail("Car not found."));
        }
        long days = saved.get("days").getAsLong();
        JsonObject out = carJson(car, days, null);
        JsonObject programs = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : car.getAsJsonArray("programs")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("price", String.format(Locale.US, "%.2f", rentalPrice(car, AccountArea.text(p, "id"), days)));
            p.addProperty("currency", AccountArea.text(car, "currency"));
            list.add(p);
        }
        programs.add("car_programs", list);
        programs.addProperty("minPrice", String.format(Locale.US, "%.2f", rentalPrice(car, null, days)));
        out.add("program_list", programs);
        JsonObject result = new JsonObject();
        result.addProperty("id", saved.get("id").getAsLong());
        result.add("car", out);
        return BackendServer.Response.json(HomeArea.objects(one(result)));
    }

    private BackendServer.Response rules(BackendServer.Request request) {
        String company = request.query.get("car_company_id");
        for (JsonElement e : store.seed("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (String.valueOf(car.get("carCompanyId").getAsInt()).equals(company)) {
                JsonObject rules = new JsonObject();
                rules.addProperty("carCompanyId", company);
                rules.addProperty("carCompanyName", AccountArea.text(car, "carCompanyName"));
                rules.add("rules", car.get("rules"));
                JsonObject result = new JsonObject();
                result.addProperty("id", store.nextId());
                result.add("rules_and_restrictions", rules);
                // The booking names the rules it was made under (rules_and_restrictions_id).
                JsonObject given = new JsonObject();
                given.addProperty("id", result.get("id").getAsLong());
                given.addProperty("company", company);
                store.table("car_rules").add(given);
                return BackendServer.Response.json(HomeArea.objects(one(result)));
            }
        }
        return BackendServer.Response.json(404, detail("Company not found."));
    }

    /** Stores the booking of the reservation's car and program, priced for the search's days. */
    private BackendServer.Response bookCreate(BackendServer.Request request) {
        if (owner(request) == 0) {
            return BackendServer.Response.json(401, detail("Authentication credentials were not provided."));
        }
        JsonObject reservation = request.json().has("reservation") && request.json().get("reservation").isJsonObject()
                ? request.json().getAsJsonObject("reservation") : new JsonObject();
        JsonObject sentCar = reservation.has("car") && reservation.get("car").isJsonObject() ? reservation.getAsJsonObject("car") : new JsonObject();
        String program = AccountArea.text(reservation, "selected_program");
        JsonObject car = byProduct(AccountArea.text(sentCar, "productId"));
        if (car == null) {
            car = byRules(AccountArea.text(reservation, "rules_and_restrictions_id"), program);
        }
        // The rental days of the search, or of the search parameters the reservation carries.
        JsonObject saved = saved(request.query.get("request_id"));
        JsonObject pickUp = path(reservation, "search_parameters", "pick_up");
        JsonObject dropOff = path(reservation, "search_parameters", "drop_off");
        long days = saved != null ? saved.get("days").getAsLong() : pickUp == null || dropOff == null ? -1
                : days(AccountArea.text(pickUp, "date"), AccountArea.text(pickUp, "hour"), AccountArea.text(dropOff, "date"), AccountArea.text(dropOff, "hour"));
        if (car == null || days <= 0) {
            return BackendServer.Response.json(400, detail("The reservation names no car of this search."));
        }
        JsonObject booking = createBooking(request, "car", AccountArea.text(car, "productId"), AccountArea.text(car, "carName"),
                rentalPrice(car, program, days), AccountArea.text(car, "currency"));
        booking.addProperty("selected_program", program);
        booking.addProperty("days", days);
        // The reservation as My bookings and the confirmation show it: the car with its program.
        JsonObject rented = carJson(car, days, pickUp == null ? null : AccountArea.text(pickUp, "id"));
        for (JsonElement e : car.getAsJsonArray("programs")) {
            if (AccountArea.text(e.getAsJsonObject(), "id").equals(program)) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("price", AccountArea.text(booking, "totalPrice"));
                p.addProperty("currency", AccountArea.text(car, "currency"));
                rented.add("program", p);
            }
        }
        JsonObject kept = new JsonObject();
        kept.add("car", rented);
        kept.addProperty("reservationID", AccountArea.text(booking, "reference_number"));
        kept.addProperty("selected_program", program);
        kept.addProperty("requested_price", AccountArea.text(booking, "totalPrice"));
        kept.addProperty("currency", AccountArea.text(car, "currency"));
        if (pickUp != null && dropOff != null) {
            kept.addProperty("pickUpDate", AccountArea.text(pickUp, "date"));
            kept.addProperty("pickUpTime", AccountArea.text(pickUp, "hour"));
            kept.addProperty("toDate", AccountArea.text(dropOff, "date"));
        }
        booking.add("reservation", kept);
        JsonObject created = new JsonObject();
        created.addProperty("status", "created");
        created.addProperty("booking_id", booking.get("booking_id").getAsLong());
        created.addProperty("order_id", booking.get("order_id").getAsLong());
        created.addProperty("requested_price", AccountArea.text(booking, "totalPrice"));
        created.addProperty("currency", AccountArea.text(booking, "currency"));
        created.addProperty("selected_program", program);
        JsonObject result = new JsonObject();
        result.add("book_car_create", created);
        return BackendServer.Response.json(HomeArea.objects(one(result)));
    }

    private BackendServer.Response changeStatus(BackendServer.Request request, String id, String from, String to, String key) {
        JsonObject booking = id == null || !id.matches("\\d+") ? null : booking(request, Long.parseLong(id));
        if (booking == null) {
            return BackendServer.Response.json(404, detail("Booking not found."));
        }
        if (!from.equals(AccountArea.text(booking, "status"))) {
            return BackendServer.Response.json(400, detail("The booking is " + AccountArea.text(booking, "status") + "."));
        }
        booking.addProperty("status", to);
        // The rental company's reservation id (the booking's), by which the app cancels it.
        booking.addProperty("reservationId", booking.get("booking_id").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("status", to);
        if ("canceled".equals(to)) {
            data.addProperty("cancel_reservation_result", true);
        }
        data.addProperty("booking_id", booking.get("booking_id").getAsLong());
        data.addProperty("order_id", booking.get("order_id").getAsLong());
        data.addProperty("totalPrice", AccountArea.text(booking, "totalPrice"));
        data.addProperty("currency", AccountArea.text(booking, "currency"));
        data.add("reservation", booking.get("reservation"));
        JsonObject result = new JsonObject();
        result.addProperty("id", booking.get("booking_id").getAsLong());
        result.add(key, data);
        return BackendServer.Response.json(HomeArea.objects(one(result)));
    }

    // region rules

    /** Started days between pick-up and drop-off ("yyyy-MM-dd" and hour); 0 or less when not after. */
    static long days(String pickUpDate, String pickUpHour, String dropOffDate, String dropOffHour) {
        try {
            long hours = Duration.between(LocalDate.parse(pickUpDate).atTime(Integer.parseInt(pickUpHour), 0),
                    LocalDate.parse(dropOffDate).atTime(Integer.parseInt(dropOffHour), 0)).toHours();
            return hours <= 0 ? 0 : (hours + 23) / 24;
        } catch (DateTimeParseException | NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /** The program's (or the cheapest program's) price per day times the days. */
    static double rentalPrice(JsonObject car, String programId, long days) {
        double best = Double.MAX_VALUE;
        for (JsonElement e : car.getAsJsonArray("programs")) {
            JsonObject p = e.getAsJsonObject();
            if (programId == null || programId.equals(AccountArea.text(p, "id"))) {
                best = Math.min(best, p.get("price_per_day").getAsDouble());
            }
        }
        return best == Double.MAX_VALUE ? 0 : best * days;
    }

    // endregion

    /** The car priced for the rental; its stations those at the pick-up place (all when none is given). */
    private JsonObject carJson(JsonObject car, long days, String pickUp) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"productId", "carID", "carName", "carCompanyId", "carCompanyName", "maxPassengers",
                "luggageLarge", "luggageSmall", "doors", "transmission", "ac", "currency", "carThumb", "type", "class"}) {
            out.add(key, car.get(key));
        }
        out.addProperty("minPrice", String.format(Locale.US, "%.2f", rentalPrice(car, null, days)));
        out.addProperty("minAvgPrice", String.format(Locale.US, "%.2f", rentalPrice(car, null, 1)));
        JsonObject route = new JsonObject();
        JsonArray stations = new JsonArray();
        for (JsonElement e : car.getAsJsonArray("stations")) {
            if (pickUp == null || pickUp.equals(AccountArea.text(e.getAsJsonObject(), "code"))) {
                stations.add(e);
            }
        }
        route.add("stations", stations);
        out.add("route_stations", route);
        return out;
    }

    private static JsonObject parameter(String id, String date, String hour) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("date", date);
        p.addProperty("hour", hour);
        return p;
    }

    private static List<String> stationCodes(JsonObject car) {
        List<String> codes = new ArrayList<>();
        for (JsonElement e : car.getAsJsonArray("stations")) {
            codes.add(AccountArea.text(e.getAsJsonObject(), "code"));
        }
        return codes;
    }

    private JsonObject saved(String id) {
        for (JsonObject s : store.table("car_searches")) {
            if (String.valueOf(s.get("id").getAsLong()).equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** The car of the company whose rules the id was given for, offering the program. */
    private JsonObject byRules(String rulesId, String program) {
        for (JsonObject given : store.table("car_rules")) {
            if (String.valueOf(given.get("id").getAsLong()).equals(rulesId)) {
                for (JsonElement e : store.seed("cars")) {
                    JsonObject car = e.getAsJsonObject();
                    if (String.valueOf(car.get("carCompanyId").getAsInt()).equals(AccountArea.text(given, "company"))) {
                        for (JsonElement p : car.getAsJsonArray("programs")) {
                            if (AccountArea.text(p.getAsJsonObject(), "id").equals(program)) {
                                return car;
                            }
                        }
                    }
                }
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

    private JsonObject byProduct(String productId) {
        for (JsonElement e : store.seed("cars")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
