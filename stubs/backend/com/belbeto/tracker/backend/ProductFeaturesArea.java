/*
 * Back-end stand-in, product-features area: the features of a home block
 * (screens/home/block_features/{pk}/), from seed.json "product_features" by id.
 */
package com.belbeto.tracker.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

class ProductFeaturesArea implements BackendServer.Area {

    private final Store store;

    ProductFeaturesArea(Store store) {
        this.store = store;
    }

    @Override
    public BackendServer.Response handle(BackendServer.Request request) {
        if (request.is("GET", "/screens/home/block_features/[^/]+/?")) {
            String id = request.path.replaceAll("^/screens/home/block_features/([^/]+)/?$", "$1");
            for (JsonElement e : store.seed("product_features")) {
                JsonObject features = e.getAsJsonObject();
                if (id.equals(HomeArea.str(features, "id"))) {
                    return BackendServer.Response.json(features);
                }
            }
            return BackendServer.Response.json(404, Collections.singletonMap("detail", "Not found"));
        }
        return null;
    }
}
