/*
 * Back-end stand-in, Wi-Fi area: pairing a device with an airport's Wi-Fi (wifi/connect/, the
 * captive-portal "api" type; refused for an affiliate without Wi-Fi), the sign-in post of the "post" type, the airports with Wi-Fi and an
 * access code per airport (one code per affiliate, kept while the server runs).
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

class WifiArea implements BackendServer.Area {

    private final Store store;

    WifiArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("GET", "/wifi/connect/?")) {
            if (!hasWifi(request.query.getOrDefault("affiliate_id", ""))) {
                return BackendServer.Response.json(404, Collections.singletonMap("response", "No Wi-Fi of this affiliate"));
            }
            JsonObject pairing = new JsonObject();
            pairing.addProperty("affiliate_id", request.query.get("affiliate_id"));
            pairing.addProperty("client_ip", request.query.get("client_ip"));
            store.table("wifi_connections").add(pairing);
            return BackendServer.Response.json(Collections.singletonMap("response", "connected"));
        }
        if (request.is("GET", "/wifi/airports/?")) {
            return BackendServer.Response.json(HomeArea.objects(store.seed("wifi_airports")));
        }
        if (request.is("GET", "/wifi/access_code/?")) {
            String affiliate = request.query.getOrDefault("affiliate_id", "");
            if (hasWifi(affiliate)) {
                return BackendServer.Response.json(Collections.singletonMap("access_code", codeFor(affiliate)));
            }
            return BackendServer.Response.json(Collections.singletonMap("error", "No Wi-Fi at this airport"));
        }
        // Captive-portal probe: the gateway redirects (307, new address in the body) to its
        // sign-in page with its parameters, as seeded under "captive_portal".
        if (request.is("GET", "/probe/?")) {
            JsonObject portal = store.seed.has("captive_portal") ? store.seed.getAsJsonObject("captive_portal") : null;
            if (portal == null) {
                return new BackendServer.Response(200, "", "text/plain");
            }
            return new BackendServer.Response(307, HomeArea.str(portal, "redirect"), "text/plain");
        }
        return null;
    }

    /** Whether the affiliate has an airport with Wi-Fi (seed "wifi_airports"). */
    private boolean hasWifi(String affiliate) {
        for (JsonElement e : store.seed("wifi_airports")) {
            if (affiliate.equals(HomeArea.str(e.getAsJsonObject(), "affiliate_id"))) {
                return true;
            }
        }
        return false;
    }

    private String codeFor(String affiliate) {
        for (JsonObject issued : store.table("wifi_codes")) {
            if (affiliate.equals(HomeArea.str(issued, "affiliate_id"))) {
                return HomeArea.str(issued, "access_code");
            }
        }
        JsonObject issued = new JsonObject();
        issued.addProperty("affiliate_id", affiliate);
        issued.addProperty("access_code", "WF" + store.nextId());
        store.table("wifi_codes").add(issued);
        return HomeArea.str(issued, "access_code");
    }
}
