/*
 * Carries detailed reservation info under SUCCESS; the code-only constructor reports a failure
 * with a null response, so readers should check responseType before using it.
 */
package com.belbeto.tracker.api.events.ancillaires.activity;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.activity.DetailedReservationInfo;

public class DetailedReservationInfoEvent extends FCEvent{

    public final DetailedReservationInfo response;


    public DetailedReservationInfoEvent(DetailedReservationInfo response) {
        super(SUCCESS);
        this.response = response;
    }

    public DetailedReservationInfoEvent(int responseType) {
        super(responseType);
        this.response = null;
    }
}
