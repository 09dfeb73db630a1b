/*
 * Unpacks a CarsSearchResponse into its car list, search id and SearchParameters with SUCCESS
 * status, or carries another status with null fields and a sentinel id.
 */
package com.belbeto.tracker.api.events.ancillaires.car;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarsSearchResponse;
import com.belbeto.tracker.model.cyrovia.car.SearchParameters;

import app.util.ActivityUtils;

import java.util.List;

public class CarsSearchEvent extends FCEvent
{

    public static final int CANT_SEARCH_CAR = -1;

    public final List<Car> cars;
    public final long searchId;
    public final SearchParameters searchParameters;

    public CarsSearchEvent(final CarsSearchResponse response)
    {
        // The flag is written on every successful construction, whether or not response.cars is
        // empty; response must not be null because its fields are read.
        super(SUCCESS);
        // Remember that a search has returned results
        ActivityUtils.saveBoolean("PREF_SUCCESSFUL_SEARCH_RESULT", true);

        this.cars = response.cars;
        this.searchId = response.id;
        this.searchParameters = response.searchParameters;
    }

    /**
     * No preference is written on this path, so failure events never set the flag.
     */
    public CarsSearchEvent(final int status)
    {
        super(status);
        cars = null;
        this.searchParameters = null;
        // Long.MIN_VALUE stands in for the missing search id, matching CarSearchEvent.
        this.searchId = Long.MIN_VALUE;
    }
}
