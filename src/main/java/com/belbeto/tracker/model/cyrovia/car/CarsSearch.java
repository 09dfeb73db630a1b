/*
 * Carries the parameters of a car search between Android components as a Parcelable: coordinates,
 * city, airport, type, services, ordering and a hot-deals flag. writeToParcel and the Parcel
 * constructor form a pair, and each value is written and read back by position alone. All fields
 * are public and are also reachable through plain getters and setters.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

public class CarsSearch implements Parcelable {

    /**
     * writeToParcel and the Parcel constructor must use the same order: mLatitude, mCityCode,
     * mSestinationId, mCityName, mType, mLongitude, mTypeServices, mHotDeals, airportCode, mOrderBy.
     */
    public String mLatitude;
    public String mLongitude;
    public String mCityCode;
    public String mSestinationId;
    public String mCityName;
    public String airportCode;
    public String mType;
    public String mTypeServices;
    public String mOrderBy;
    public boolean mHotDeals;
    /**
     * Leaves every string null and mHotDeals false until they are set.
     */
    public CarsSearch(){}

    /**
     * Reads fields by position only, so adding, removing or reordering a read without the matching
     * write shifts every later value into the wrong field.
     */
    public CarsSearch(Parcel in) {
        mLatitude = in.readString();
        mCityCode = in.readString();
        mSestinationId = in.readString();
        mCityName = in.readString();
        mType = in.readString();
        mLongitude = in.readString();
        mTypeServices = in.readString();
        // Any nonzero byte gives true, while writeToParcel only writes 1 or 0.
        mHotDeals = in.readByte() != 0;
        airportCode = in.readString();
        mOrderBy = in.readString();
    }

    /**
     * Rebuilds an instance through the Parcel constructor when one is unparcelled.
     */
    public static final Creator<CarsSearch> CREATOR = new Creator<CarsSearch>() {
        @Override
        public CarsSearch createFromParcel(Parcel in) {
            return new CarsSearch(in);
        }

        @Override
        public CarsSearch[] newArray(int size) {
            return new CarsSearch[size];
        }
    };

    public String getAirportCode() {
        return airportCode;
    }

    public String getmCityCode() {
        return mCityCode;
    }

    public String getmCityName() {
        return mCityName;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public String getmOrderBy() {
        return mOrderBy;
    }

    public String getmSestinationId() {
        return mSestinationId;
    }

    public String getmType() {
        return mType;
    }

    public String getmTypeServices() {
        return mTypeServices;
    }

    public boolean ismHotDeals() {
        return mHotDeals;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public void setmCityCode(String mCityCode) {
        this.mCityCode = mCityCode;
    }

    public void setmCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public void setmHotDeals(boolean mHotDeals) {
        this.mHotDeals = mHotDeals;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setmOrderBy(String mOrderBy) {
        this.mOrderBy = mOrderBy;
    }

    public void setmSestinationId(String mSestinationId) {
        this.mSestinationId = mSestinationId;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public void setmTypeServices(String mTypeServices) {
        this.mTypeServices = mTypeServices;
    }

    @Override
    public int describeContents() {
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
        // The flag goes out as a single byte, 1 for true and 0 for false, and the constructor
        // reads it back at this same position between mTypeServices and airportCode.
        dest.writeByte((byte) (mHotDeals ? 1 : 0));
        dest.writeString(airportCode);
        dest.writeString(mOrderBy);
    }
}
