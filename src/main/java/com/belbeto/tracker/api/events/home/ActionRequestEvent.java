package com.belbeto.tracker.api.events.home;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.home.pl.ActionRequest;

/**
 * The next screen to open from an airport (first action of the reply). actionRequest is null in the code-only form.
 */
public class ActionRequestEvent extends FCEvent {

    public final ActionRequest actionRequest;

    public ActionRequestEvent(int responseType) {
        super(responseType);
        this.actionRequest = null;
    }

    public ActionRequestEvent(ActionRequest actionRequest) {
        super(SUCCESS);
        this.actionRequest = actionRequest;
    }

    public ActionRequest getActionRequest() {
        return actionRequest;
    }
}
