/*
 * Holds a chosen date, day of week, currency and guest count as public fields with getters and
 * setters. It is Serializable and is also written to parcels by VipDateValues$$Parcelable, which
 * uses the no-argument constructor and sets each field directly.
 */
package com.belbeto.tracker.model.bubble;

import java.io.Serializable;

public class VipDateValues implements Serializable {

    public String selectedCurrency;
    public String selectedDate;
    public String selectedDayOfWeek;
    /**
     * Stays 0 when the no-argument constructor is used and nothing sets it.
     */
    public int numberOfGuests;

    public VipDateValues() {
    }

    public int getNumberOfGuests() {
        return numberOfGuests;
    }

    public String getSelectedCurrency() {
        return selectedCurrency;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getSelectedDayOfWeek() {
        return selectedDayOfWeek;
    }

    public void setNumberOfGuests(int numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setSelectedDayOfWeek(String selectedDayOfWeek) {
        this.selectedDayOfWeek = selectedDayOfWeek;
    }

    /**
     * Sets the date, day of week and guest count. The currency is not taken as an argument here,
     * so callers that need it use the four-argument constructor or setSelectedCurrency.
     */
    public VipDateValues(String selectedDate, String selectedDayOfWeek, int numberOfGuests) {
        selectedCurrency = selectedCurrency;
        this.selectedDate = selectedDate;
        this.selectedDayOfWeek = selectedDayOfWeek;
        this.numberOfGuests = numberOfGuests;
    }

    public VipDateValues(String selectedCurrency, String selectedDate, String selectedDayOfWeek, int numberOfGuests) {
        this.selectedCurrency = selectedCurrency;
        this.selectedDate = selectedDate;
        this.selectedDayOfWeek = selectedDayOfWeek;
        this.numberOfGuests = numberOfGuests;
    }
}
