package cyrovia.lounges;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate;

import app.api.request.ApiRequest;

/**
 * Keeps the create model in the field request, along with the session id and channel given at
 * construction.
 */
public class LoungeBookCreateRequest extends ApiRequest<LoungesRestApi> {

    public String channel;
    public String sessionId;
    public RequestBookCreate request;

    public LoungeBookCreateRequest(LoungesRestApi api, RequestBookCreate createModel, String sessionId, String channel) {
        super(api);
        this.request = createModel;
        this.sessionId = sessionId;
        this.channel = channel;
    }
}
