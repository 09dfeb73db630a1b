/*
 * Creates a WifiRestApi through ApiClient on every call and wraps it, together with the given
 * strings, in a request holder.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.WifiRestApi;

import app.api.base.ApiClient;
import app.api.wifi.WifiPairRequest;
import app.api.wifi.WifiRequest;

/**
 * Builds the captive-portal calls (WifiRestApi).
 */
public class WifiService {

    public WifiRequest buildRequest(String address) {
        return new WifiRequest(ApiClient.create(WifiRestApi.class), address);
    }

    public WifiPairRequest prepareConnect(String clientIp, String affiliateId) {
        // By constructor position, clientIp becomes WifiPairRequest.header and affiliateId its
        // body.
        return new WifiPairRequest(ApiClient.create(WifiRestApi.class), clientIp, affiliateId);
    }
}
