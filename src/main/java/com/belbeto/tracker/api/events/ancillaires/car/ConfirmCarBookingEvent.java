/*
 * Carries a CarBookConfirmResponse and a status, either SUCCESS with a response, a given status
 * alone, or a given status together with a response.
 */
package com.belbeto.tracker.api.events.ancillaires.car;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse;

public class ConfirmCarBookingEvent extends FCEvent
{

    /**
     * A status value -999 that callers can compare against the event's status.
     */
    public static final int CANT_CONFIRM_CAR_BOOKING_ERROR = -999;

    public final CarBookConfirmResponse response;

    public ConfirmCarBookingEvent(final CarBookConfirmResponse response)
    {
        super(SUCCESS);
        this.response = response;
    }

    public ConfirmCarBookingEvent(final int status)
    {
        super(status);
        this.response = null;
    }

    /**
     * Lets a status other than SUCCESS still carry the response, unlike the single-response
     * constructor.
     */
    public ConfirmCarBookingEvent(final int status, final CarBookConfirmResponse response)
    {
        super(status);
        this.response = response;
    }
}
