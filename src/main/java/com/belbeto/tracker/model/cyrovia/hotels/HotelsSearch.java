/*
 * Holds the parameters of a hotel search as ten strings plus a hot-deals flag, with getters and
 * setters, and carries them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the eleven fields by hand, so both must list them in the same order.
 * Adding a field means adding it to both at the same position.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelsSearch implements Parcelable {

    public String mLatitude;
    public String mCityCode;
    public String mSestinationId;
    public String mCityName;
    public String mType;
    public String mLongitude;
    public String mTypeServices;
    public boolean mHotDeals;
    public String airportCode;
    public String mOrderBy;
    public String mLocation;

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

    public String getmLocation() {
        return mLocation;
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

    public void setmLocation(String mLocation) {
        this.mLocation = mLocation;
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

    /**
     * Empty constructor for building a search through the setters; every string starts null and
     * mHotDeals starts false.
     */
    public HotelsSearch() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: latitude, city code, mSestinationId, city name, type,
        // longitude, service type, hot-deals byte, airport code, order-by, location.
        dest.writeString(this.mLatitude);
        dest.writeString(this.mCityCode);
        dest.writeString(this.mSestinationId);
        dest.writeString(this.mCityName);
        dest.writeString(this.mType);
        dest.writeString(this.mLongitude);
        dest.writeString(this.mTypeServices);
        // The flag is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.mHotDeals ? (byte) 1 : (byte) 0);
        dest.writeString(this.airportCode);
        dest.writeString(this.mOrderBy);
        dest.writeString(this.mLocation);
    }

    /**
     * Rebuilds a search from a parcel by reading the fields back in exactly the order
     * writeToParcel wrote them. Reading out of order would shift every later value into the wrong
     * field.
     */
    public HotelsSearch(Parcel in) {
        this.mLatitude = in.readString();
        this.mCityCode = in.readString();
        this.mSestinationId = in.readString();
        this.mCityName = in.readString();
        this.mType = in.readString();
        this.mLongitude = in.readString();
        this.mTypeServices = in.readString();
        // Any nonzero byte reads as true.
        this.mHotDeals = in.readByte() != 0;
        this.airportCode = in.readString();
        this.mOrderBy = in.readString();
        this.mLocation = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild HotelsSearch objects;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<HotelsSearch> CREATOR = new Parcelable.Creator<HotelsSearch>() {
        @Override
        public HotelsSearch createFromParcel(Parcel source) {
            return new HotelsSearch(source);
        }

        @Override
        public HotelsSearch[] newArray(int size) {
            return new HotelsSearch[size];
        }
    };
}
