/*
 * Instance methods that create a WifiAirportRestApi through ApiClient on every call and wrap it in
 * a call object, caching nothing.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.WifiAirportRestApi;

import app.api.base.ApiClient;
import app.wifi.WifiAirportByIdCall;
import app.wifi.WifiAirportsCall;

/**
 * Builds the Wi-Fi access-code calls (WifiAirportRestApi).
 */
public class WifiAirportClient {

    public WifiAirportsCall createAirportList() {
        return new WifiAirportsCall(ApiClient.create(WifiAirportRestApi.class));
    }

    public WifiAirportByIdCall createAirportDetail(int airportId) {
        // The airport id reaches WifiAirportByIdCall unchanged.
        return new WifiAirportByIdCall(ApiClient.create(WifiAirportRestApi.class), airportId);
    }
}
