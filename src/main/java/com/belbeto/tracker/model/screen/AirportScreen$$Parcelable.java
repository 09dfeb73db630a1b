/*
 * Converts an AirportScreen to Parcel data and back with Parceler's identity scheme. write sends a
 * key, and sends the fields only the first time an instance is seen. read either returns the
 * instance already built for that key or builds a new one. Five strings and one double go in a
 * fixed order, and writeToParcel and CREATOR each start a new IdentityCollection.
 */
package com.belbeto.tracker.model.screen;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for AirportScreen, in the form of its generated siblings. read takes the fields in
 * the order write puts them.
 */
public class AirportScreen$$Parcelable implements Parcelable, ParcelWrapper<AirportScreen> {

    /**
     * CREATOR is the static field Android looks up to rebuild the wrapper; it unwraps through read
     * with an empty identity map.
     */
    public static final Creator<AirportScreen$$Parcelable> CREATOR = new Creator<AirportScreen$$Parcelable>() {
        @Override
        public AirportScreen$$Parcelable createFromParcel(Parcel parcel) {
            return new AirportScreen$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AirportScreen$$Parcelable[] newArray(int size) {
            return new AirportScreen$$Parcelable[size];
        }
    };

    public AirportScreen airportScreen$$0;

    public AirportScreen$$Parcelable(AirportScreen airportScreen) {
        this.airportScreen$$0 = airportScreen;
    }

    public static void write(AirportScreen airportScreen, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(airportScreen);
        // A key already in the map means this instance was written earlier in the same parcel, so
        // only the key is sent.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(airportScreen));
            parcel.writeString(airportScreen.code);
            parcel.writeString(airportScreen.mCityCode);
            parcel.writeString(airportScreen.mCityName);
            parcel.writeString(airportScreen.mLatitude);
            parcel.writeString(airportScreen.mLongitude);
            // utcOffset goes last as a double, so a fractional offset such as 5.5 keeps its exact
            // value; it cannot be null.
            parcel.writeDouble(airportScreen.utcOffset);
        }
    }

    public static AirportScreen read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AirportScreen) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            AirportScreen airportScreen = new AirportScreen();
            identityMap.put(reservation, airportScreen);
            airportScreen.code = parcel.readString();
            airportScreen.mCityCode = parcel.readString();
            airportScreen.mCityName = parcel.readString();
            airportScreen.mLatitude = parcel.readString();
            airportScreen.mLongitude = parcel.readString();
            // readDouble must come after the five readString calls, matching write, or the number
            // would be taken from string data.
            airportScreen.utcOffset = parcel.readDouble();
            identityMap.put(identity, airportScreen);
            return airportScreen;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(airportScreen$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AirportScreen getParcel() {
        return airportScreen$$0;
    }
}
