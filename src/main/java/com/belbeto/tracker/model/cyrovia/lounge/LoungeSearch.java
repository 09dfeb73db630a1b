/*
 * Plain holder of lounge search criteria; LoungeSearch$$Parcelable writes and reads its five
 * public fields.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

public class LoungeSearch {

    public LoungeSearch() {
    }

    public String selectedCurrency;
    public boolean hotDeals;
    public int numberOfPassengers;
    public String airportCode;
    public String selectedDate;
}
