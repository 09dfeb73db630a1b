/*
 * Back-end stand-in: the in-memory state the handlers share, seeded from seed.json, and the list
 * of API areas that BackendServer serves.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {

    /** The seed data (airports, airlines, hotels, ...), one array per key. */
    public final JsonObject seed;
    /** Mutable collections by name (trackers, bookings, orders, ...), each a list of JSON objects. */
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    Store(JsonObject seed) {
        this.seed = seed;
    }

    static Store seeded() {
        return new Store(BackendServer.readSeed());
    }

    /** Every API area, in the order they are asked. Each part adds its handler here. */
    static List<BackendServer.Area> areas(Store store) {
        return new ArrayList<>(Arrays.asList(
                new EventsArea(store),
                new ImagesArea(),
                new CommonArea(store),
                new HomeArea(store),
                new WifiArea(store),
                new ProductFeaturesArea(store),
                new TrackersArea(store),
                new DevicesArea(store),
                new AccountArea(store),
                new PhonebookArea(store),
                new PaymentGatewayArea(store),
                new HotelsArea(store),
                new CarsArea(store),
                new TripsArea(store),
                new TaxFreeArea(store),
                new PolicyArea(store),
                new SuraArea(store),
                new ActivitiesArea(store),
                new LoungesArea(store),
                new AirportsArea(store),
                new DeliveryArea(store)
        ));
    }

    public JsonArray seed(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    public int nextId() {
        return ids.incrementAndGet();
    }
}
