package cyrovia.lounges;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;

import app.api.request.ApiRequest;

/**
 * Coordinates and radius are strings, stored as given with no numeric range check.
 */
public class LoungeLocationRequest extends ApiRequest<LoungesRestApi> {

    public String latitude;
    public String longitude;
    public String radius;

    public LoungeLocationRequest(LoungesRestApi api, String latitude, String longitude, String radius) {
        super(api);
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }
}
