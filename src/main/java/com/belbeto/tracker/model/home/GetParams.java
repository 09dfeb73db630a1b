/*
 * Holds request parameters that Gson turns into JSON: each field's SerializedName gives its key
 * and Expose marks it for Gson setups that only serialize exposed fields. Four constructors fill
 * different subsets (language and currency; plus a date range and destination ids; plus pick-up
 * and drop-off data; or the IATA code alone), and anything left unset keeps the Java default of
 * null, 0 or false. With Gson's default settings, null strings are left out of the output while
 * ints and the boolean are always written, so the constructor chosen decides which string keys
 * appear. GetParams$$Parcelable builds instances with the no-argument constructor and assigns the
 * public fields directly.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetParams {

    @SerializedName("language")
    @Expose
    public String mLanguage;

    @SerializedName("currency")
    @Expose
    public String mCurrency;

    /**
     * A primitive, so it is always sent, as false unless set.
     */
    @SerializedName("hot_deals")
    @Expose
    public boolean mHotDeals;

    @SerializedName("airport_code")
    @Expose
    public String mAirportCode;

    @SerializedName("location_code")
    @Expose
    public String mLocationCode;

    /**
     * The JSON key is "date", not a name derived from the field.
     */
    @SerializedName("date")
    @Expose
    public String mLoungeDate;

    @SerializedName("from")
    @Expose
    public String mFromDate;

    @SerializedName("to")
    @Expose
    public String mToDate;

    @SerializedName("pick_up_date")
    @Expose
    public String mPickUpDate;

    @SerializedName("drop_off_date")
    @Expose
    public String mDropOffDate;

    @SerializedName("pick_up")
    @Expose
    public String mPickUpCode;

    @SerializedName("drop_off")
    @Expose
    public String mDropOffCode;

    /**
     * A single String, so Gson writes a JSON string here, not an array, despite the plural key.
     */
    @SerializedName("service_types")
    @Expose
    public String mActivityServicesTypes;

    /**
     * Also a single String under a plural key, written as one JSON string.
     */
    @SerializedName("destination_ids")
    @Expose
    public String mActivityDestinationId;

    @SerializedName("iata")
    @Expose
    public String mIataCode;

    /**
     * Defaults to 0 and is always sent, so an unset hour cannot be told apart from an explicit
     * hour 0.
     */
    @SerializedName("pick_up_hour")
    @Expose
    public int mPickUpHour;

    @SerializedName("drop_off_hour")
    @Expose
    public int mDropOffHour;

    /**
     * No constructor sets this field; it is filled only through setOrder_by or by direct
     * assignment.
     */
    @SerializedName("order_by")
    @Expose
    public String order_by;

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getmActivityDestinationId() {
        return mActivityDestinationId;
    }

    public void setmActivityDestinationId(String mActivityDestinationId) {
        this.mActivityDestinationId = mActivityDestinationId;
    }

    /**
     * GetParams$$Parcelable.read relies on this constructor, creating the object first and then
     * assigning each field.
     */
    public GetParams() {
    }

    public String getmActivityServicesTypes() {
        return mActivityServicesTypes;
    }

    public void setmActivityServicesTypes(String mActivityServicesTypes) {
        this.mActivityServicesTypes = mActivityServicesTypes;
    }

    public String getmAirportCode() {
        return mAirportCode;
    }

    public void setmAirportCode(String mAirportCode) {
        this.mAirportCode = mAirportCode;
    }

    public String getmCurrency() {
        return mCurrency;
    }

    public void setmCurrency(String mCurrency) {
        this.mCurrency = mCurrency;
    }

    public String getmDropOffCode() {
        return mDropOffCode;
    }

    public void setmDropOffCode(String mDropOffCode) {
        this.mDropOffCode = mDropOffCode;
    }

    public String getmDropOffDate() {
        return mDropOffDate;
    }

    public void setmDropOffDate(String mDropOffDate) {
        this.mDropOffDate = mDropOffDate;
    }

    public int getmDropOffHour() {
        return mDropOffHour;
    }

    public void setmDropOffHour(int mDropOffHour) {
        this.mDropOffHour = mDropOffHour;
    }

    public String getmFromDate() {
        return mFromDate;
    }

    public void setmFromDate(String mFromDate) {
        this.mFromDate = mFromDate;
    }

    public boolean ismHotDeals() {
        return mHotDeals;
    }

    public void setmHotDeals(boolean mHotDeals) {
        this.mHotDeals = mHotDeals;
    }

    public String getmIataCode() {
        return mIataCode;
    }

    public void setmIataCode(String mIataCode) {
        this.mIataCode = mIataCode;
    }

    public String getmLanguage() {
        return mLanguage;
    }

    public void setmLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
    }

    public String getmLocationCode() {
        return mLocationCode;
    }

    public void setmLocationCode(String mLocationCode) {
        this.mLocationCode = mLocationCode;
    }

    public String getmLoungeDate() {
        return mLoungeDate;
    }

    public void setmLoungeDate(String mLoungeDate) {
        this.mLoungeDate = mLoungeDate;
    }

    public String getmPickUpCode() {
        return mPickUpCode;
    }

    public void setmPickUpCode(String mPickUpCode) {
        this.mPickUpCode = mPickUpCode;
    }

    public String getmPickUpDate() {
        return mPickUpDate;
    }

    public void setmPickUpDate(String mPickUpDate) {
        this.mPickUpDate = mPickUpDate;
    }

    public int getmPickUpHour() {
        return mPickUpHour;
    }

    public void setmPickUpHour(int mPickUpHour) {
        this.mPickUpHour = mPickUpHour;
    }

    public String getmToDate() {
        return mToDate;
    }

    public void setmToDate(String mToDate) {
        this.mToDate = mToDate;
    }

    /**
     * The two strings here are the only values set; with default Gson the output carries language
     * and currency plus hot_deals false and both hours as 0.
     */
    public GetParams(String mLanguage, String mCurrency) {
        this.mLanguage = mLanguage;
        this.mCurrency = mCurrency;
    }

    /**
     * Example: ("en", "EUR", from, to, "7") yields language, currency, from, to and
     * destination_ids "7", plus hot_deals false and both hours 0; the other string keys are null
     * and omitted.
     */
    public GetParams(String mLanguage, String mCurrency, String mFromDate, String mToDate, String mActivityDestinationId) {
        this.mLanguage = mLanguage;
        this.mCurrency = mCurrency;
        this.mFromDate = mFromDate;
        this.mToDate = mToDate;
        this.mActivityDestinationId = mActivityDestinationId;
    }

    /**
     * Both dates come before both codes and both hours come last; the hours are two ints, so
     * passing them in the wrong order still compiles and silently swaps pick-up and drop-off.
     */
    public GetParams(String mLanguage, String mCurrency, String mPickUpDate, String mDropOffDate, String mPickUpCode, String mDropOffCode, int mPickUpHour, int mDropOffHour) {
        this.mLanguage = mLanguage;
        this.mCurrency = mCurrency;
        this.mPickUpDate = mPickUpDate;
        this.mDropOffDate = mDropOffDate;
        this.mPickUpCode = mPickUpCode;
        this.mDropOffCode = mDropOffCode;
        this.mPickUpHour = mPickUpHour;
        this.mDropOffHour = mDropOffHour;
    }

    /**
     * Only the IATA code is set; language and currency stay null and are left out by default Gson.
     */
    public GetParams(String mIataCode) {
        this.mIataCode = mIataCode;
    }
}
