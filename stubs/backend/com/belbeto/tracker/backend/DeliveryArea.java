/*
 * Back-end stand-in, airport food-ordering area: the delivery shops of an airport grouped by
 * category, one shop, the dishes of a shop's menu category and one dish (seed.json
 * "delivery_tenants" and "delivery_items"); orders are created with their items, quantity and
 * total (the dishes' own prices), listed per airport and user as open or closed by their status,
 * and read back in detail; the chat of an order keeps its messages and which ones were read.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class DeliveryArea implements BackendServer.Area {

    /** Statuses of an order that is over; every other status is in progress. */
    static final List<String> CLOSED = Arrays.asList("DELIVERED", "CANCELLED", "CLOSED");
    static final String NEW_ORDER_STATUS = "RECEIVED";

    private final Store store;

    DeliveryArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        Map<String, String> q = request.query;
        if (request.is("GET", "/airports/delivery_tenants/[^/]+/?")) {
            String key = AirportsArea.segment(request.path, 3);
            JsonObject tenant = AirportsArea.byId(store.seed("delivery_tenants"), key);
            return tenant != null ? BackendServer.Response.json(tenant) : BackendServer.Response.json(categories(key));
        }
        if (request.is("GET", "/airports/items_category_delivery_tenants/[^/]+/?")) {
            return BackendServer.Response.json(menu(AirportsArea.segment(request.path, 3), q.get("id_delivery_tenant")));
        }
        if (request.is("GET", "/airports/items_delivery_tenants/[^/]+/?")) {
            JsonObject item = AirportsArea.byId(store.seed("delivery_items"), AirportsArea.segment(request.path, 3));
            return item == null ? AirportsArea.notFound() : BackendServer.Response.json(item);
        }
        if (request.is("POST", "/airports/orders_delivery_tenants/?")) {
            return createOrder(request.json());
        }
        if (request.is("GET", "/airports/orders_delivery_tenants/?")) {
            return BackendServer.Response.json(orders(null, null));
        }
        if (request.is("GET", "/airports/orders_delivery_tenants/\\d+/?")) {
            JsonObject order = order(AirportsArea.segment(request.path, 3));
            return order == null ? AirportsArea.notFound() : BackendServer.Response.json(withUnread(order));
        }
        if (request.is("GET", "/airports/orders_delivery_tenants/[^/]+/?")) {
            return BackendServer.Response.json(orders(AirportsArea.segment(request.path, 3), q.get("fc_user_id")));
        }
        if (request.is("GET", "/airports/comments_orders_delivery/?")) {
            JsonArray messages = new JsonArray();
            for (JsonObject m : store.table("order_messages")) {
                if (HomeArea.str(m, "order_id").equals(q.getOrDefault("order_id", ""))) {
                    messages.add(m);
                }
            }
            return BackendServer.Response.json(HomeArea.objects(messages));
        }
        if (request.is("POST", "/airports/comments_orders_delivery/?")) {
            JsonObject body = request.json();
            if (order(HomeArea.str(body, "order_id")) == null) {
                return AirportsArea.notFound();
            }
            return BackendServer.Response.json(201, addMessage(body.get("order_id").getAsLong(),
                    HomeArea.str(body, "comment"), "client"));
        }
        if (request.is("PUT", "/airports/comments_orders_read_delivery/?")) {
            List<String> ids = Arrays.asList(q.getOrDefault("comments_id", "").split(","));
            JsonArray read = new JsonArray();
            for (JsonObject m : store.table("order_messages")) {
                if (ids.contains(HomeArea.str(m, "id"))) {
                    m.addProperty("read", true);
                    JsonObject r = new JsonObject();
                    r.addProperty("comment_id_read", m.get("id").getAsInt());
                    read.add(r);
                }
            }
            return BackendServer.Response.json(HomeArea.objects(read));
        }
        return null;
    }

    /** The airport's delivery shops grouped by their category, in seed order. */
    JsonObject categories(String airportCode) {
        JsonArray groups = new JsonArray();
        for (JsonElement e : store.seed("delivery_tenants")) {
            JsonObject tenant = e.getAsJsonObject();
            if (!HomeArea.str(tenant, "airport_code").equalsIgnoreCase(airportCode)) {
                continue;
            }
            JsonObject category = tenant.getAsJsonObject("category");
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (g.getAsJsonObject().get("category").equals(category)) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.add("category", category);
                group.add("delivery_tenants", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("delivery_tenants").add(tenant);
        }
        return HomeArea.objects(groups);
    }

    /** The dishes of one menu category of a shop (any shop when none is named). */
    JsonObject menu(String categoryId, String tenantId) {
        JsonArray items = new JsonArray();
        for (JsonElement e : store.seed("delivery_items")) {
            JsonObject item = e.getAsJsonObject();
            if (HomeArea.str(item, "category_id").equals(categoryId)
                    && (tenantId == null || tenantId.isEmpty() || HomeArea.str(item, "tenant_id").equals(tenantId))) {
                items.add(item);
            }
        }
        JsonObject menu = new JsonObject();
        menu.addProperty("type", "items");
        menu.add("items", items);
        return menu;
    }

    /**
     * Stores the order of a shop: each line keeps the dish's name and its own price, the quantity
     * is the sum of the lines and the total the sum of price times quantity.
     */
    BackendServer.Response createOrder(JsonObject body) {
        JsonObject tenant = AirportsArea.byId(store.seed("delivery_tenants"), HomeArea.str(body, "id_delivery_tenant"));
        JsonArray lines = body.has("items") ? body.getAsJsonArray("items") : new JsonArray();
        if (tenant == null || lines.size() == 0) {
            JsonObject error = new JsonObject();
            error.addProperty("error", tenant == null ? "Unknown delivery tenant." : "The order has no items.");
            return BackendServer.Response.json(400, error);
        }
        JsonArray items = new JsonArray();
        int quantity = 0;
        double total = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject dish = AirportsArea.byId(store.seed("delivery_items"), HomeArea.str(line, "id_item"));
            int count = line.has("quantity") ? line.get("quantity").getAsInt() : 1;
            double price = dish != null ? dish.get("price").getAsDouble() : line.get("price_unit").getAsDouble();
            JsonObject item = new JsonObject();
            item.addProperty("id_item", HomeArea.str(line, "id_item"));
            item.addProperty("name", dish != null ? HomeArea.str(dish, "name") : "");
            item.addProperty("quantity", count);
            item.addProperty("price", price);
            items.add(item);
            quantity += count;
            total += price * count;
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", store.nextId());
        order.addProperty("fc_user_id", HomeArea.str(body, "fc_user_id"));
        order.addProperty("id_delivery_tenant", HomeArea.str(tenant, "id"));
        order.addProperty("airport_code", HomeArea.str(tenant, "airport_code"));
        order.addProperty("name", HomeArea.str(tenant, "name"));
        order.addProperty("currency", HomeArea.str(tenant, "currency"));
        order.addProperty("status", NEW_ORDER_STATUS);
        order.addProperty("pickup_at", HomeArea.str(body, "pickup_at"));
        order.addProperty("pickup_selected", HomeArea.str(body, "pickup_selected"));
        order.addProperty("address", HomeArea.str(body, "comments"));
        order.addProperty("image_map", HomeArea.str(tenant, "image_map"));
        order.add("items", items);
        order.addProperty("quantity", quantity);
        order.addProperty("total", Math.round(total * 100) / 100.0);
        store.table("orders").add(order);
        return BackendServer.Response.json(201, order);
    }

    /** The orders of an airport (and user), split into open and closed by status. */
    JsonObject orders(String airportCode, String userId) {
        JsonArray open = new JsonArray();
        JsonArray closed = new JsonArray();
        for (JsonObject order : store.table("orders")) {
            if (airportCode != null && !HomeArea.str(order, "airport_code").equalsIgnoreCase(airportCode)
                    || userId != null && !userId.isEmpty() && !HomeArea.str(order, "fc_user_id").equals(userId)) {
                continue;
            }
            (CLOSED.contains(HomeArea.str(order, "status").toUpperCase()) ? closed : open).add(withUnread(order));
        }
        JsonObject orders = new JsonObject();
        orders.add("orders_open", open);
        orders.add("orders_close", closed);
        return orders;
    }

    JsonObject order(String id) {
        for (JsonObject order : store.table("orders")) {
            if (HomeArea.str(order, "id").equals(id)) {
                return order;
            }
        }
        return null;
    }

    /** The order with the number of the shop's messages the user has not read yet. */
    JsonObject withUnread(JsonObject order) {
        int unread = 0;
        for (JsonObject m : store.table("order_messages")) {
            if (HomeArea.str(m, "order_id").equals(HomeArea.str(order, "id"))
                    && HomeArea.str(m, "transmitter").equals("tenant") && !m.get("read").getAsBoolean()) {
                unread++;
            }
        }
        JsonObject copy = order.deepCopy();
        copy.addProperty("unread_comments", unread);
        return copy;
    }

    /** A chat message of an order, sent by the client (the app) or the tenant (the shop). */
    JsonObject addMessage(long orderId, String comment, String transmitter) {
        Date now = new Date();
        JsonObject message = new JsonObject();
        message.addProperty("id", store.nextId());
        message.addProperty("order_id", orderId);
        message.addProperty("comment", comment);
        message.addProperty("transmitter", transmitter);
        message.addProperty("receiver", transmitter.equals("client") ? "tenant" : "client");
        message.addProperty("read", false);
        message.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now));
        message.addProperty("time", new SimpleDateFormat("HH:mm:ss", Locale.US).format(now));
        store.table("order_messages").add(message);
        return message;
    }
}
