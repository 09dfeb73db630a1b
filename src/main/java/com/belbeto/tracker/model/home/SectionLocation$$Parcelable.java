/*
 * Converts a SectionLocation to Android Parcel data and back, so it can travel in an Intent or
 * Bundle. write and read are static and take an IdentityCollection: an instance seen a second time
 * is written only as its key, and read returns the same object for that key. writeToParcel and
 * CREATOR each start a fresh collection, so identity is shared only within one parcelling. The
 * seven strings always go in one fixed order.
 */
package com.belbeto.tracker.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for SectionLocation, in the form of its generated siblings. read takes the fields in
 * the order write puts them.
 */
public class SectionLocation$$Parcelable implements Parcelable, ParcelWrapper<SectionLocation> {

    /**
     * Android finds this static CREATOR by name when it rebuilds the wrapper from a Parcel;
     * newArray only sizes an empty array.
     */
    public static final Creator<SectionLocation$$Parcelable> CREATOR = new Creator<SectionLocation$$Parcelable>() {
        @Override
        public SectionLocation$$Parcelable createFromParcel(Parcel parcel) {
            return new SectionLocation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SectionLocation$$Parcelable[] newArray(int size) {
            return new SectionLocation$$Parcelable[size];
        }
    };

    public SectionLocation sectionLocation$$0;

    public SectionLocation$$Parcelable(SectionLocation sectionLocation) {
        this.sectionLocation$$0 = sectionLocation;
    }

    public static void write(SectionLocation sectionLocation, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written. Otherwise only its earlier key goes
        // out, and read turns that key back into the same object.
        int identity = identityMap.getKey(sectionLocation);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new key, which must come before the
            // fields because read takes the int first. Null strings are allowed, since writeString
            // and readString carry null through.
            parcel.writeInt(identityMap.put(sectionLocation));
            parcel.writeString(sectionLocation.type);
            parcel.writeString(sectionLocation.airportCode);
            parcel.writeString(sectionLocation.cityCode);
            parcel.writeString(sectionLocation.cityName);
            parcel.writeString(sectionLocation.latitude);
            parcel.writeString(sectionLocation.longitude);
            parcel.writeString(sectionLocation.destinationId);
        }
    }

    public static SectionLocation read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SectionLocation) identityMap.get(identity);
        } else {
            // The new object is registered before its fields are read. It is then stored again
            // under the key read from the parcel, so later references to that key return it.
            int reservation = identityMap.reserve();
            SectionLocation sectionLocation = new SectionLocation();
            identityMap.put(reservation, sectionLocation);
            // A field read out of step with write shifts every later value; for example,
            // airportCode would receive cityCode's string.
            sectionLocation.type = parcel.readString();
            sectionLocation.airportCode = parcel.readString();
            sectionLocation.cityCode = parcel.readString();
            sectionLocation.cityName = parcel.readString();
            sectionLocation.latitude = parcel.readString();
            sectionLocation.longitude = parcel.readString();
            sectionLocation.destinationId = parcel.readString();
            identityMap.put(identity, sectionLocation);
            return sectionLocation;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sectionLocation$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SectionLocation getParcel() {
        return sectionLocation$$0;
    }
}
