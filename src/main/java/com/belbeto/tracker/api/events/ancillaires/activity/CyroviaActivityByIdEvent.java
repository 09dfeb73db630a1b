/*
 * Carries one activity fetched by id: SUCCESS with the activity, or a failure code with a null
 * activity and an optional error message.
 */
package com.belbeto.tracker.api.events.ancillaires.activity;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityByIdResponse;

public class CyroviaActivityByIdEvent extends FCEvent {

    public final CyroviaActivityByIdResponse mActivity;
    public final String errorMessage;

    public CyroviaActivityByIdEvent(CyroviaActivityByIdResponse activity) {
        super(SUCCESS);
        this.mActivity = activity;
        this.errorMessage = null;
    }

    public CyroviaActivityByIdEvent(int responseType, String errorMessage) {
        super(responseType);
        this.errorMessage = errorMessage;
        this.mActivity = null;
    }

    /**
     * Failure without a message; both fields are null, so readers must not count on errorMessage
     * being set.
     */
    public CyroviaActivityByIdEvent(int responseType) {
        super(responseType);

        this.errorMessage = null;
        this.mActivity = null;
    }
}
