package app.api.wifi;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.WifiRestApi;


/**
 * The client address and the affiliate id, for WifiRestApi.connectMeraki.
 */
public class WifiPairRequest extends ApiRequest<WifiRestApi> {

    public final String header;
    public final String body;

    public WifiPairRequest(WifiRestApi api, String header, String body) {
        super(api);
        this.header = header;
        this.body = body;
    }
}
