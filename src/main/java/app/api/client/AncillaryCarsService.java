/*
 * Returns the cached CyroviaCarsRestApi proxy and wraps it in car call objects.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.CyroviaCarsRestApi;

import app.api.base.ApiClient;
import app.cyrovia.cars.CarDetailCall;
import app.cyrovia.cars.CarIndexedCall;

/**
 * Builds the car-rental calls (CyroviaCarsRestApi).
 */
public class AncillaryCarsService {

    public CyroviaCarsRestApi getService() {
        return ApiClient.create(CyroviaCarsRestApi.class);
    }

    /**
     * Indexed call keyed by car company id and car code.
     */
    public CarIndexedCall createRulesCall(int carCompanyId, String carCode) {
        return new CarIndexedCall(getService(), carCompanyId, carCode);
    }

    /**
     * Detail call for a car code and product at the given pickup station id.
     */
    public CarDetailCall createSelectStationsCall(String carCode, String productId, int pickupStationId) {
        return new CarDetailCall(getService(), carCode, productId, pickupStationId);
    }
}
