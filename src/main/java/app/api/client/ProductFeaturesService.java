/*
 * Builds a ProductFeaturesRequest for one product id around the cached ProductFeaturesRestApi
 * proxy, making a new request object on each call.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.ProductFeaturesRestApi;
import e.i.a.a.a.productfeatures.ProductFeaturesRequest;

import app.api.base.ApiClient;

/**
 * Builds the product-features call (ProductFeaturesRestApi).
 */
public class ProductFeaturesService {

    public ProductFeaturesRequest getProductFeatures(String productId) {
        return new ProductFeaturesRequest(ApiClient.create(ProductFeaturesRestApi.class), productId);
    }
}
