package e.i.a.a.a.push;

import com.belbeto.tracker.api2.definitions.PushRestApi;
import com.belbeto.tracker.model.push.InputPushEvent;

import app.api.request.ApiRequest;

/**
 * {@link ApiRequest} carrying a push event.
 *
 */

public class PushEventRequest extends ApiRequest<PushRestApi>{

    /**
     * Public and non-final, so it can be swapped before sending; the constructor does not check it
     * for null.
     */
    public InputPushEvent pushEvent;

    /**
     * Constructs a {@link PushEventRequest} object with
     * the specified data.
     *
     * @param pushEvent event to send to api
     */
    public PushEventRequest(PushRestApi api,
                             InputPushEvent pushEvent
    ){
        super(api);
        this.pushEvent = pushEvent;
    }

}
