/*
 * Back-end stand-in, travel-insurance area (SuraRestApi): the cities, genders and document types
 * from seed.json; a quote for a destination (each coverage's cost by the destination's zone, plus
 * VAT), remembered under a request id; the pre-booking of a policy for the dates and the traveller
 * given (every field required, codes checked, price = the quote's total, more for travellers of
 * 65 or over), its confirmation once paid, and the user's policies listed as active
 * or finished. A user is told apart by the Authorization header.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SuraArea implements BackendServer.Area {

    static final BigDecimal VAT = new BigDecimal("0.16");
    static final String CURRENCY = "MXN";
    static final String[] REQUIRED = {"first_name", "last_name", "birth_date", "gender", "identification_type",
            "identification_number", "contact_email", "contact_phone", "origin_code", "destination_code",
            "start_date_trip", "end_date_trip"};

    private static final Pattern CONFIRM = Pattern.compile("/insurances/insurance_book_confirm/(\\d+)/?");

    private final Store store;

    SuraArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (!request.path.startsWith("/insurances/")) {
            return null;
        }
        String owner = TrackersArea.owner(request);
        if (request.is("GET", "/insurances/cities/?")) {
            JsonObject cities = new JsonObject();
            cities.add("cities", store.seed("sura_cities"));
            cities.addProperty("request_id", store.nextId());
            return list(cities);
        }
        if (request.is("GET", "/insurances/genders/?")) {
            return BackendServer.Response.json(HomeArea.objects(store.seed("sura_genders")));
        }
        if (request.is("GET", "/insurances/doc_types/?")) {
            return BackendServer.Response.json(HomeArea.objects(store.seed("sura_doc_types")));
        }
        if (request.is("GET", "/insurances/rates_coverages/?")) {
            JsonObject city = find("sura_cities", "code", request.query.getOrDefault("city", ""));
            if (city == null) {
                return BackendServer.Response.json(400, java.util.Collections.singletonMap("city", "Unknown destination."));
            }
            JsonObject quote = quote(city, request.query.getOrDefault("request_id", "0"));
            store.table("sura_quotes").add(quote);
            return list(quote);
        }
        if (request.is("POST", "/insurances/insurance_book_create/?")) {
            return preBook(owner, request.query.getOrDefault("request_id", "0"), request.json());
        }
        if (request.is("GET", "/insurances/insurance_list/?")) {
            String status = request.query.get("status");
            String today = LocalDate.now().toString();
            JsonArray mine = new JsonArray();
            synchronized (store.table("sura_bookings")) {
                for (JsonObject b : store.table("sura_bookings")) {
                    if (!owner.equals(b.get("owner").getAsString()) || !"confirmed".equals(b.get("state").getAsString())) {
                        continue;
                    }
                    boolean over = b.get("end_date_trip").getAsString().compareTo(today) < 0;
                    if (status == null || ("active".equals(status) && !over) || ("finished".equals(status) && over)) {
                        JsonObject shown = policy(b);
                        shown.addProperty("status", over ? "finished" : "active");
                        mine.add(shown);
                    }
                }
            }
            return BackendServer.Response.json(HomeArea.objects(mine));
        }
        Matcher m = CONFIRM.matcher(request.path);
        if (m.matches() && request.method.equals("GET")) {
            JsonObject booking = booking(owner, Long.parseLong(m.group(1)));
            if (booking == null) {
                return TripsArea.notFound("Booking");
            }
            booking.addProperty("state", "confirmed");
            JsonObject confirm = new JsonObject();
            confirm.addProperty("travel_id", booking.get("id").getAsLong());
            confirm.addProperty("bussiness_id", "SURA-" + booking.get("id").getAsLong());
            confirm.add("origin_city", booking.get("origin_code"));
            confirm.add("destination_city", booking.get("destination_code"));
            confirm.add("start_date_trip", booking.get("start_date_trip"));
            confirm.add("end_date_trip", booking.get("end_date_trip"));
            return list(confirm);
        }
        return null;
    }

    /** Each coverage costs its base amount times the destination zone's factor; VAT is added on top. */
    JsonObject quote(JsonObject city, String requestId) {
        BigDecimal factor = city.get("zone_factor").getAsBigDecimal();
        BigDecimal net = BigDecimal.ZERO;
        JsonArray detail = new JsonArray();
        for (JsonElement e : store.seed("sura_coverages")) {
            JsonObject coverage = e.getAsJsonObject();
            BigDecimal cost = coverage.get("base_cost").getAsBigDecimal().multiply(factor).setScale(2, RoundingMode.HALF_UP);
            net = net.add(cost);
            JsonObject line = new JsonObject();
            line.add("code", coverage.get("code"));
            line.add("title", coverage.get("title"));
            line.add("description", coverage.get("description"));
            line.add("rate", rate(cost));
            detail.add(line);
        }
        JsonObject quote = rate(net);
        quote.addProperty("currency", CURRENCY);
        quote.add("detail", detail);
        quote.addProperty("request_id", requestId);
        quote.add("destination_code", city.get("code"));
        return quote;
    }

    static JsonObject rate(BigDecimal net) {
        BigDecimal tax = net.multiply(VAT).setScale(2, RoundingMode.HALF_UP);
        JsonObject rate = new JsonObject();
        rate.addProperty("insurance_cost", net);
        rate.addProperty("tax_insurance_cost", tax);
        rate.addProperty("commercial_insurance_cost", net.add(tax));
        return rate;
    }

    /**
     * The pre-booking: every field of the form is required, the gender and document type must be
     * known codes and the trip may not end before it starts. The price is the quote's total (the
     * quote is asked for without dates, for the trip); travellers of 65 or over pay half as much again.
     */
    BackendServer.Response preBook(String owner, String requestId, JsonObject body) {
        Map<String, String> errors = new LinkedHashMap<>();
        for (String key : REQUIRED) {
            if (TripsArea.str(body, key).trim().isEmpty()) {
                errors.put(key, "This field is required.");
            }
        }
        JsonObject quote = null;
        synchronized (store.table("sura_quotes")) {
            for (JsonObject q : store.table("sura_quotes")) {
                if (requestId.equals(q.get("request_id").getAsString())) {
                    quote = q;
                }
            }
        }
        long days = 0;
        if (errors.isEmpty()) {
            if (quote == null) {
                errors.put("request_id", "Ask for a quote first.");
            }
            if (find("sura_genders", "code", TripsArea.str(body, "gender")) == null) {
                errors.put("gender", "Unknown gender.");
            }
            if (find("sura_doc_types", "code", TripsArea.str(body, "identification_type")) == null) {
                errors.put("identification_type", "Unknown document type.");
            }
            try {
                days = ChronoUnit.DAYS.between(day(body, "start_date_trip"), day(body, "end_date_trip")) + 1;
                if (days < 1) {
                    errors.put("end_date_trip", "The trip ends before it starts.");
                }
            } catch (DateTimeParseException e) {
                errors.put("start_date_trip", "Use the date format YYYY-MM-DD.");
            }
        }
        if (!errors.isEmpty()) {
            return BackendServer.Response.json(400, errors);
        }
        BigDecimal price = quote.get("commercial_insurance_cost").getAsBigDecimal();
        if (age(body) >= 65) {
            price = price.multiply(new BigDecimal("1.5"));
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("id", store.nextId());
        booking.addProperty("owner", owner);
        booking.addProperty("state", "pending");
        booking.addProperty("provider", "sura");
        booking.addProperty("price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        booking.addProperty("currency", CURRENCY);
        booking.addProperty("customer_id", Math.abs(owner.hashCode() % 100000));
        booking.addProperty("client_name", TripsArea.str(body, "first_name") + " " + TripsArea.str(body, "last_name"));
        for (String key : new String[]{"origin_code", "destination_code", "start_date_trip", "end_date_trip"}) {
            booking.add(key, body.get(key));
        }
        store.table("sura_bookings").add(booking);
        JsonObject created = new JsonObject();
        created.add("id", booking.get("id"));
        JsonObject book = policy(booking);
        book.addProperty("status", "pending");
        created.add("insure_book_create", book);
        return list(created);
    }

    /** The day of a date the app sends as YYYY-MM-DD or YYYY-MM-DDT00:00:00. */
    static LocalDate day(JsonObject body, String key) {
        String date = TripsArea.str(body, key);
        return LocalDate.parse(date.length() > 10 && date.charAt(10) == 'T' ? date.substring(0, 10) : date);
    }

    /** The age sent, or else the years since the birth date. */
    static int age(JsonObject body) {
        String age = TripsArea.str(body, "age");
        if (!age.isEmpty()) {
            return Integer.parseInt(age);
        }
        try {
            return (int) ChronoUnit.YEARS.between(day(body, "birth_date"), LocalDate.now());
        } catch (DateTimeParseException e) {
            return 0;
        }
    }

    static JsonObject policy(JsonObject booking) {
        JsonObject p = new JsonObject();
        for (String key : new String[]{"id", "provider", "price", "currency", "customer_id", "client_name",
                "origin_code", "destination_code", "start_date_trip", "end_date_trip"}) {
            p.add(key, booking.get(key));
        }
        return p;
    }

    JsonObject booking(String owner, long id) {
        synchronized (store.table("sura_bookings")) {
            for (JsonObject b : store.table("sura_bookings")) {
                if (b.get("id").getAsLong() == id && owner.equals(b.get("owner").getAsString())) {
                    return b;
                }
            }
        }
        return null;
    }

    JsonObject find(String seedKey, String field, String value) {
        for (JsonElement e : store.seed(seedKey)) {
            if (!value.isEmpty() && value.equalsIgnoreCase(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static BackendServer.Response list(JsonObject one) {
        JsonArray objects = new JsonArray();
        objects.add(one);
        return BackendServer.Response.json(HomeArea.objects(objects));
    }
}
