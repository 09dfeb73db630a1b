/*
 * Carries either a CarBookCreateResponse with the inherited SUCCESS status, or another status with
 * no response.
 */
package com.belbeto.tracker.api.events.ancillaires.car;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateResponse;

public class CarBookCreateEvent extends FCEvent
{

    public final CarBookCreateResponse response;

    public CarBookCreateEvent(final CarBookCreateResponse response)
    {
        super(SUCCESS);
        this.response = response;
    }

    /**
     * Sets response to null, because the final field must be assigned on every path.
     */
    public CarBookCreateEvent(final int status)
    {
        super(status);
        this.response = null;
    }
}
