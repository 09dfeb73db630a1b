/*
 * Collects the parameters of an activity search, such as coordinates, city, destination, type,
 * ordering, airport code and a hot-deals flag. It carries them between Android components as a
 * Parcelable. A search is built with the no-arg constructor and setters. writeToParcel flattens
 * it, and CREATOR rebuilds it through the Parcel constructor, which must read the fields back in
 * exactly the order they were written.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivitiesSearch implements Parcelable {

    public boolean ismHotDeals() {
        return mHotDeals;
    }

    public String getmTypeServices() {
        return mTypeServices;
    }

    public String getmType() {
        return mType;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getmCityName() {
        return mCityName;
    }



    public String getmOrderBy() {
        return mOrderBy;
    }

    public String getSestinationId() {
        return mSestinationId;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmCityCode() {
        return mCityCode;
    }

    public void setmHotDeals(boolean mHotDeals) {
        this.mHotDeals = mHotDeals;
    }

    public void setmTypeServices(String mTypeServices) {
        this.mTypeServices = mTypeServices;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public void setmCityCode(String mCityCode) {
        this.mCityCode = mCityCode;
    }

    public void setmCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public void setmSestinationId(String mSestinationId) {
        this.mSestinationId = mSestinationId;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setmOrderBy(String mOrderBy) {
        this.mOrderBy = mOrderBy;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    /**
     * Coordinates are kept as Strings, not numbers, and pass through unparsed.
     */
    public String mLatitude;
    public String mCityCode;
    public String mSestinationId;
    public String mCityName;
    public String mLongitude;
    public boolean mHotDeals;
    public String mTypeServices;
    public String mOrderBy;
    public String airportCode;
    public String mType;

    /**
     * Reads in the fixed order latitude, city code, destination id, city name, type, longitude,
     * type services, hot-deals byte, airport code, order by, which differs from the declaration
     * order. Moving any read out of step with writeToParcel shifts every later field.
     */
    public ActivitiesSearch(Parcel in) {
        mLatitude = in.readString();
        mCityCode = in.readString();
        mSestinationId = in.readString();
        mCityName = in.readString();
        mType = in.readString();
        mLongitude = in.readString();
        mTypeServices = in.readString();
        // Any nonzero byte means true, so the 0x01 written for true reads back as true and 0x00
        // reads back as false.
        mHotDeals = in.readByte() != 0x00;
        airportCode = in.readString();
        mOrderBy = in.readString();
    }

    public ActivitiesSearch(){}
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLatitude);
        dest.writeString(mCityCode);
        dest.writeString(mSestinationId);
        dest.writeString(mCityName);
        dest.writeString(mType);
        dest.writeString(mLongitude);
        dest.writeString(mTypeServices);
        // The flag travels as a single byte, 0x01 or 0x00, to match the nonzero test on read.
        dest.writeByte((byte) (mHotDeals ? 0x01 : 0x00));
        dest.writeString(airportCode);
        dest.writeString(mOrderBy);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. newArray only allocates
     * an empty array of the requested size.
     */
    public static final Parcelable.Creator<ActivitiesSearch> CREATOR = new Parcelable.Creator<ActivitiesSearch>() {
        @Override
        public ActivitiesSearch createFromParcel(Parcel in) {
            return new ActivitiesSearch(in);
        }

        @Override
        public ActivitiesSearch[] newArray(int size) {
            return new ActivitiesSearch[size];
        }
    };
}
