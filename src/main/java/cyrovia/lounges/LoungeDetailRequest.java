package cyrovia.lounges;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;

import app.api.request.ApiRequest;

public class LoungeDetailRequest extends ApiRequest<LoungesRestApi> {

    public String loungeId;
    public String date;
    public String terminal;

    /**
     * Arguments come in the order date, then loungeId. terminal always starts null.
     */
    public LoungeDetailRequest(LoungesRestApi api, String date, String loungeId) {
        super(api);
        this.loungeId = loungeId;
        this.date = date;
        this.terminal = null;
    }
}
