/*
 * Unpacks a CarSearchResponse into its Car and search id with SUCCESS status, or carries another
 * status with sentinel values.
 */
package com.belbeto.tracker.api.events.ancillaires.car;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarSearchResponse;

public class CarSearchEvent extends FCEvent
{

    /**
     * A status value -1 that callers can compare against the event's status.
     */
    public static final int CANT_SEARCH_CAR = -1;

    public final Car car;
    public final long searchId;

    public CarSearchEvent(final CarSearchResponse response)
    {
        super(SUCCESS);
        this.car = response.car;
        this.searchId = response.id;
    }

    public CarSearchEvent(final int status)
    {
        super(status);
        this.car = null;
        // Long.MIN_VALUE marks that no search id exists, since any real id from a response is
        // stored unchanged.
        this.searchId = Long.MIN_VALUE;
    }
}
