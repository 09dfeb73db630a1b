/*
 * Parcels a Units as an identity id followed by three ints in the order adult, infant, child. read
 * assigns them back in the same order, so the sequence in both methods must stay in step.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Units$$Parcelable
    implements Parcelable, ParcelWrapper<Units>
{

    public Units units;
    public static final Parcelable.Creator<Units$$Parcelable> CREATOR = new Parcelable.Creator<Units$$Parcelable>() {


        public Units$$Parcelable createFromParcel(Parcel parcel) {
            return new Units$$Parcelable(Units$$Parcelable.read(parcel, ((IdentityCollection) (new IdentityCollection()))));
        }

        public Units$$Parcelable[] newArray(int size) {
            return new Units$$Parcelable[size];
        }

    }
;

    public Units$$Parcelable(Units units) {
        this.units = units;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call, so ids restart for each parcel.
        write(units, parcel, flags, ((IdentityCollection) (new IdentityCollection())));
    }

    /**
     * Passing the shared identityMap lets a Units referenced from several parents in one parcel be
     * written once.
     */
    public static void write(Units units, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(units);
        if (id != -1) {
            // Already written: only its identity goes into the parcel
            parcel.writeInt(id);
        } else {
            id = (identityMap.put(units));
            parcel.writeInt(id);
            // Example: 2 adults, 1 infant and 0 children write 2, 1, 0 after the id; reading them
            // in another order would shuffle the counts.
            parcel.writeInt(units.adult);
            parcel.writeInt(units.infant);
            parcel.writeInt(units.child);
        }
    }

    public Units getParcel() {
        return units;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returns the completed instance for a known id, throws for one still being built, and
     * otherwise reads three fresh ints.
     */
    public static Units read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Units)identityMap.get(id);
        }
        // Register the instance before reading its fields so reference loops are detected
        int reservation = identityMap.reserve();
        Units units = new Units();
        identityMap.put(reservation, units);
        units.adult = parcel.readInt();
        units.infant = parcel.readInt();
        units.child = parcel.readInt();
        identityMap.put(id, units);
        return units;
    }
}
