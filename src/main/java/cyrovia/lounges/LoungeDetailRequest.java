package cyrovia.lounges;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;

import app.api.request.ApiRequest;

public class LoungeDetailRequest extends ApiRequest<LoungesRestApi> {

    public String loungeId;
    public String origin;
    public String partnerCode;

    /**
     * Arguments come in the order origin, then loungeId. partnerCode always starts null.
     */
    public LoungeDetailRequest(LoungesRestApi api, String origin, String loungeId) {
        super(api);
        this.loungeId = loungeId;
        this.origin = origin;
        this.partnerCode = null;
    }
}
