/*
 * Records a clicked car along with its request id, id, search parameters, and selected and
 * drop-off stations, as public fields with plain getters and setters.
 */
package com.belbeto.tracker.model.bubble;

import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.SearchParameters;
import com.belbeto.tracker.model.cyrovia.car.Station;

import java.io.Serializable;

/**
 * CarBubble$$Parcelable reads and writes these public fields directly. A field added here is lost
 * in a parcel until it is handled there on both the write and the read side.
 */
public class CarBubble implements Serializable
{
    public Car carClicked;
    public String requestId;
    public Station selectedStation;
    public String id;
    public SearchParameters searchParameters;
    public Station dropOffStation;

    /**
     * Leaves every field null. CarBubble$$Parcelable.read starts from this instance.
     */
    public CarBubble()
    {

    }
    /**
     * Sets only carClicked, and the stations, search parameters and ids stay null.
     */
    public CarBubble(Car carClicked)
    {
        this.carClicked = carClicked;
    }

    public Car getCarClicked()
    {
        return carClicked;
    }

    public void setCarClicked(Car carClicked)
    {
        this.carClicked = carClicked;
    }

    public String getRequestId()
    {
        return requestId;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    public Station getSelectedStation()
    {
        return selectedStation;
    }

    public void setSelectedStation(Station selectedStation)
    {
        this.selectedStation = selectedStation;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public SearchParameters getSearchParameters()
    {
        return searchParameters;
    }

    public void setSearchParameters(SearchParameters searchParameters)
    {
        this.searchParameters = searchParameters;
    }

    public Station getDropOffStation()
    {
        return dropOffStation;
    }

    public void setDropOffStation(Station dropOffStation)
    {
        this.dropOffStation = dropOffStation;
    }
}
