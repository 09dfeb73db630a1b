/*
 * Turns a ReservationCancellationResponse into a success event with its result flag and id, or
 * carries another status with default values.
 */
package com.belbeto.tracker.api.events.ancillaires.car;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.car.ReservationCancellationResponse;

public class CancelCarEvent extends FCEvent
{

    public final boolean isCanceled;
    public final long id;


    public CancelCarEvent(final ReservationCancellationResponse response)
    {
        super(SUCCESS);
        // The response and its cancelCar member must be non-null, since both are dereferenced
        // here.
        isCanceled = response.cancelCar.result;
        id = response.id;
    }

    /**
     * Without a response the event reports isCanceled false and id 0.
     */
    public CancelCarEvent(final int status)
    {
        super(status);
        isCanceled = false;
        id = 0;
    }
}
