package cyrovia.lounges;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;
import com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability;

import app.api.request.ApiRequest;

/**
 * Availability body plus lounge code and date. The date stays a string in whatever form the caller
 * gives.
 */
public class LoungeAvailabilityRequest  extends ApiRequest<LoungesRestApi> {

    public String date;
    public String loungeCode;
    public RequestCheckAvailability request;

    public LoungeAvailabilityRequest(LoungesRestApi api, RequestCheckAvailability request, String loungeCode, String date) {
        super(api);
        this.request = request;
        this.loungeCode = loungeCode;
        this.date = date;
    }
}
