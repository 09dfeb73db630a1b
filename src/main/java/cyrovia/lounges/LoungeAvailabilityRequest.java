package cyrovia.lounges;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;
import com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability;

import app.api.request.ApiRequest;

/**
 * Availability body plus lounge code and origin. The origin stays a string in whatever form the caller
 * gives.
 */
public class LoungeAvailabilityRequest  extends ApiRequest<LoungesRestApi> {

    public String origin;
    public String partnerCode;
    public RequestCheckAvailability body;

    public LoungeAvailabilityRequest(LoungesRestApi api, RequestCheckAvailability body, String partnerCode, String origin) {
        super(api);
        this.body = body;
        this.partnerCode = partnerCode;
        this.origin = origin;
    }
}
