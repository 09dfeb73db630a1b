/*
 * Turns a WifiAirportsAvailables, which holds an iata string, an int affiliate_id and a name
 * string, into Android Parcel data and back. The static write and read methods do the field work.
 * Both take a shared IdentityCollection, so another wrapper can embed this object in a larger
 * parcel. writeToParcel and CREATOR start a fresh collection for a standalone parcel. Each object
 * is preceded by an int identity, and an instance already seen in the same collection is written
 * as that identity alone.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class WifiAirportsAvailables$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.WifiAirportsAvailables>
{

    public com.belbeto.tracker.model.WifiAirportsAvailables wifiAirportsAvailables$$0;
    /**
     * Android finds this static CREATOR to rebuild the wrapper. Each parcel read starts its own
     * IdentityCollection, so identity numbers only tie objects together inside one parcel.
     */
    public static final Creator<WifiAirportsAvailables$$Parcelable> CREATOR = new Creator<WifiAirportsAvailables$$Parcelable>() {


        @Override
        public WifiAirportsAvailables$$Parcelable createFromParcel(Parcel parcel) {
            return new WifiAirportsAvailables$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public WifiAirportsAvailables$$Parcelable[] newArray(int size) {
            return new WifiAirportsAvailables$$Parcelable[size] ;
        }

    }
    ;

    public WifiAirportsAvailables$$Parcelable(com.belbeto.tracker.model.WifiAirportsAvailables wifiAirportsAvailables) {
        wifiAirportsAvailables$$0 = wifiAirportsAvailables;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(wifiAirportsAvailables$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.WifiAirportsAvailables wifiAirportsAvailables, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this instance has not yet been written through this collection.
        int identity = identityMap.getKey(wifiAirportsAvailables);
        if (identity != -1) {
            // already written: only its identity goes into the parcel
            parcel.writeInt(identity);
        } else {
            // put assigns the next identity. The three fields then follow in the exact order that
            // read consumes them: iata, affiliate_id, name.
            parcel.writeInt(identityMap.put(wifiAirportsAvailables));
            parcel.writeString(wifiAirportsAvailables.iata);
            parcel.writeInt(wifiAirportsAvailables.affiliate_id);
            parcel.writeString(wifiAirportsAvailables.name);
        }
    }

    @Override
    public com.belbeto.tracker.model.WifiAirportsAvailables getParcel() {
        return wifiAirportsAvailables$$0;
    }

    public static com.belbeto.tracker.model.WifiAirportsAvailables read(Parcel parcel, IdentityCollection identityMap) {
        int nextIdentity = parcel.readInt();
        if (identityMap.containsKey(nextIdentity)) {
            if (identityMap.isReserved(nextIdentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.belbeto.tracker.model.WifiAirportsAvailables) identityMap.get(nextIdentity));
            }
        } else {
            // The object is registered under a reserved identity before its fields are read, and
            // again under the identity taken from the parcel once all three are set.
            int identity = identityMap.reserve();
            com.belbeto.tracker.model.WifiAirportsAvailables wifiAirportsAvailables = new com.belbeto.tracker.model.WifiAirportsAvailables();
            identityMap.put(identity, wifiAirportsAvailables);
            wifiAirportsAvailables.iata = parcel.readString();
            wifiAirportsAvailables.affiliate_id = parcel.readInt();
            wifiAirportsAvailables.name = parcel.readString();
            identityMap.put(nextIdentity, wifiAirportsAvailables);
            return wifiAirportsAvailables;
        }
    }

}
