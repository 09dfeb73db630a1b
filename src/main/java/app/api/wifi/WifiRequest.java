package app.api.wifi;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.WifiRestApi;


/**
 * The captive-portal address to post to, for WifiRestApi.connectCambium.
 */
public class WifiRequest extends ApiRequest<WifiRestApi> {

    public final String params;

    public WifiRequest(WifiRestApi api, String params) {
        super(api);
        this.params = params;
    }
}
