package cyrovia.lounges;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;

import app.api.request.ApiRequest;

/**
 * Coordinates and origin are strings, stored as given with no numeric range check.
 */
public class LoungeLocationRequest extends ApiRequest<LoungesRestApi> {

    public String loungeId;
    public String partnerCode;
    public String origin;

    public LoungeLocationRequest(LoungesRestApi api, String loungeId, String partnerCode, String origin) {
        super(api);
        this.loungeId = loungeId;
        this.partnerCode = partnerCode;
        this.origin = origin;
    }
}
