/*
 * Runs a car search in one of two modes chosen by searchId. A new caller does a full search with
 * pick-up station, dates, hours and any optional filters. Once searchId(...) stores an id, callApi
 * re-queries that earlier search with only ordering, paging and language. Each chainable setter
 * writes one field and returns this, so filters are set between construction and callApi.
 */
package com.belbeto.tracker.api.callers.cars;

import com.belbeto.tracker.api.callbacks.ancillaires.car.CarsSearchRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaCarsRestApi;

public final class SearchCarsApiCaller extends ApiCaller<CyroviaCarsRestApi> {

    public String pickUp;
    public String dropOff;
    public String pickUpDate;
    public String dropOffDate;
    public int pickUpHour;
    public int dropOffHour;
    /**
     * Boxed so that null means unset; these stay null from the constructor until their setter
     * runs, and are passed to searchCars as null.
     */
    public Integer vehicleType;
    public Integer carCompany;
    public Integer totalPax;
    public String orderBy;
    public Boolean reverse;
    public Integer quantity;
    public Integer page;
    public String language;

    public boolean hotDeals;
    /**
     * Sentinel for no earlier search. Compared with the long searchId it widens to -2147483648,
     * and any other value, even 0, selects the search by id.
     */
    public static final int NO_SEARCH_ID = Integer.MIN_VALUE;
    public long searchId;

    public SearchCarsApiCaller( CyroviaCarsRestApi restApi,String pickUpStation,String pickUpDate, String dropOffDate, int pickUpHour, int dropOffHour ) {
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
        this.hotDeals = false;
        this.searchId = NO_SEARCH_ID;
    }

    @Override
    public void callApi() {
        // Example: new SearchCarsApiCaller(...).page(2) still holds NO_SEARCH_ID, so this branch
        // sends page 2 with all filters. After .searchId(42), the else branch runs and
        // vehicleType, carCompany, totalPax, dropOff, the dates and the hours are not sent.
        if (searchId == NO_SEARCH_ID) {
            API.searchCars(pickUp, dropOff, pickUpDate, dropOffDate, pickUpHour, dropOffHour,
                    vehicleType, carCompany, totalPax, orderBy, reverse, quantity, page, language,
                    new CarsSearchRequestCallback());
        } else {
            API.searchCars(searchId, orderBy, reverse, quantity, page, language,
                    new CarsSearchRequestCallback());
        }
    }

    public SearchCarsApiCaller carCompany(final int value) {
        this.carCompany = value;
        return this;
    }

    public SearchCarsApiCaller dropOff(final String value) {
        this.dropOff = value;
        return this;
    }

    public SearchCarsApiCaller language(final String value) {
        this.language = value;
        return this;
    }

    public SearchCarsApiCaller orderBy(final String value) {
        this.orderBy = value;
        return this;
    }

    public SearchCarsApiCaller page(final int value) {
        this.page = value;
        return this;
    }

    public SearchCarsApiCaller quantity(final int value) {
        this.quantity = value;
        return this;
    }

    public SearchCarsApiCaller reverse(final boolean value) {
        this.reverse = value;
        return this;
    }

    public SearchCarsApiCaller searchId(final long value) {
        this.searchId = value;
        return this;
    }

    public SearchCarsApiCaller totalPax(final int value) {
        this.totalPax = value;
        return this;
    }

    public SearchCarsApiCaller vehicleType(final int value) {
        this.vehicleType = value;
        return this;
    }
}
