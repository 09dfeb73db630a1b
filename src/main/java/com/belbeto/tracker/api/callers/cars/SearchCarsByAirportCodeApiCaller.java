/*
 * Runs a car search keyed by airport code in one of two modes chosen by searchId. One mode is a
 * full search with station, dates, hours and optional filters. Once searchId(...) stores an id,
 * the other mode follows up on that search and sends only ordering, paging and language. Chainable
 * setters each write one field and return this, so they are called between construction and
 * callApi.
 */
package com.belbeto.tracker.api.callers.cars;

import com.belbeto.tracker.api.callbacks.ancillaires.car.CarsSearchRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaCarsRestApi;

public final class SearchCarsByAirportCodeApiCaller extends ApiCaller<CyroviaCarsRestApi> {

    public String pickUp;
    public String dropOff;
    public String pickUpDate;
    public String dropOffDate;
    /**
     * Boxed, unlike the int hours in SearchCarsApiCaller. The constructor autoboxes its int
     * arguments, so these are not null unless the public field is assigned null directly.
     */
    public Integer pickUpHour;
    public Integer dropOffHour;
    /**
     * Null means the filter is unset; it is sent as null to the REST method until a setter assigns
     * a value.
     */
    public Integer vehicleType;
    public Integer carCompany;
    public Integer totalPax;
    public String orderBy;
    public Boolean reverse;
    public Integer quantity;
    public Integer page;
    public String language;

    /**
     * Sentinel for no stored search; compared against the long searchId it widens to -2147483648.
     */
    public static final int NO_SEARCH_ID = Integer.MIN_VALUE;
    public long searchId;

    public SearchCarsByAirportCodeApiCaller(CyroviaCarsRestApi restApi, String pickUpStation, String pickUpDate, String dropOffDate, int pickUpHour, int dropOffHour) {
        super(restApi);
        this.pickUp = pickUpStation;
        this.pickUpDate = pickUpDate;
        this.dropOffDate = dropOffDate;
        this.pickUpHour = pickUpHour;
        this.dropOffHour = dropOffHour;
        this.vehicleType = null;
        this.carCompany = null;
        this.totalPax = null;
        this.orderBy = null;
        this.reverse = null;
        this.quantity = null;
        this.page = null;
        this.language = null;
        this.searchId = NO_SEARCH_ID;
    }

    public SearchCarsByAirportCodeApiCaller carCompany(final int value) {
        this.carCompany = value;
        return this;
    }

    @Override
    public void callApi() {
        // Example: with only dropOff("X") called, this branch runs and sends every field. After
        // searchId(7), the else branch runs, and pickUp, dropOff, the dates, the hours,
        // vehicleType, carCompany and totalPax are not sent.
        if (searchId == NO_SEARCH_ID) {
            API.searchCarsByAirportCode(pickUp, dropOff, pickUpDate, dropOffDate,
                    pickUpHour, dropOffHour, vehicleType, carCompany, totalPax, orderBy, reverse,
                    quantity, page, language, new CarsSearchRequestCallback());
        } else {
            API.searchCarsByAirportCode(searchId, orderBy, reverse, quantity, page, language,
                    new CarsSearchRequestCallback());
        }
    }

    public SearchCarsByAirportCodeApiCaller dropOff(final String value) {
        this.dropOff = value;
        return this;
    }

    public SearchCarsByAirportCodeApiCaller language(final String value) {
        this.language = value;
        return this;
    }

    public SearchCarsByAirportCodeApiCaller orderBy(final String value) {
        this.orderBy = value;
        return this;
    }

    public SearchCarsByAirportCodeApiCaller page(final int value) {
        this.page = value;
        return this;
    }

    public SearchCarsByAirportCodeApiCaller quantity(final int value) {
        this.quantity = value;
        return this;
    }

    public SearchCarsByAirportCodeApiCaller reverse(final boolean value) {
        this.reverse = value;
        return this;
    }

    /**
     * Passing NO_SEARCH_ID here switches the caller back to full-search mode.
     */
    public SearchCarsByAirportCodeApiCaller searchId(final long value) {
        this.searchId = value;
        return this;
    }

    public SearchCarsByAirportCodeApiCaller totalPax(final int value) {
        this.totalPax = value;
        return this;
    }

    public SearchCarsByAirportCodeApiCaller vehicleType(final int value) {
        this.vehicleType = value;
        return this;
    }
}
