/*
 * Packages a lounge booking-creation body together with a session id and locale. The constructor's
 * createModel argument becomes body, and all three values are public fields.
 */
package cyrovia.lounges;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate;

import app.api.request.ApiRequest;

public class LoungeBookCreateRequest extends ApiRequest<LoungesRestApi> {

    public String locale;
    public String sessionId;
    public RequestBookCreate body;

    public LoungeBookCreateRequest(LoungesRestApi api, RequestBookCreate createModel, String sessionId, String locale) {
        super(api);
        this.body = createModel;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
