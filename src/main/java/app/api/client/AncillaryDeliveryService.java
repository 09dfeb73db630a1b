/*
 * Builds a delivery-items request for one airport code around the cached CyroviaDeliveryRestApi
 * proxy, making a new request object on each call.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.CyroviaDeliveryRestApi;

import app.api.base.ApiClient;
import app.api.request.airport.delivery.DeliveryRequest;

/**
 * Builds the food-delivery calls (CyroviaDeliveryRestApi).
 */
public class AncillaryDeliveryService {

    public DeliveryRequest getDeliveryItems(String airportCode) {
        return new DeliveryRequest(ApiClient.create(CyroviaDeliveryRestApi.class), airportCode);
    }
}
