/*
 * Moves a LoungeSearch through an Android Parcel. write puts an instance key and then five flat
 * fields: currency, hot-deals flag, passenger count, airport code and date. read pulls them back
 * in exactly that order, so changing one side alone shifts every later value. CREATOR and
 * writeToParcel each start their own IdentityCollection, so identity sharing spans a single parcel
 * only.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoungeSearch$$Parcelable
    implements Parcelable, ParcelWrapper<LoungeSearch>
{

    public static final Parcelable.Creator<LoungeSearch$$Parcelable> CREATOR = new Parcelable.Creator<LoungeSearch$$Parcelable>() {

        public LoungeSearch$$Parcelable createFromParcel(Parcel parcel) {
            return new LoungeSearch$$Parcelable(LoungeSearch$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LoungeSearch$$Parcelable[] newArray(int size) {
            return new LoungeSearch$$Parcelable[size];
        }

    }
    ;
    public LoungeSearch loungeSearch$$0;

    public LoungeSearch$$Parcelable(LoungeSearch l) {
        loungeSearch$$0 = l;
    }

    public static LoungeSearch read(Parcel parcel, IdentityCollection identitymap) {
        int i = parcel.readInt();
        if (identitymap.containsKey(i)) {
            if (identitymap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (LoungeSearch)identitymap.get(i);
            }
        }
        // The empty search is stored under a reserved key before its fields are read, and under
        // key i afterwards.
        int j = identitymap.reserve();
        LoungeSearch l = new LoungeSearch();
        identitymap.put(j, l);
        l.selectedCurrency = parcel.readString();
        // The flag travels as an int: write sends 1 for true and 0 for false, and any value other
        // than 1 reads back as false.
        l.hotDeals = parcel.readInt() == 1;
        l.numberOfPassengers = parcel.readInt();
        l.airportCode = parcel.readString();
        l.selectedDate = parcel.readString();
        identitymap.put(i, l);
        return l;
    }

    public static void write(LoungeSearch l, Parcel parcel, int i, IdentityCollection identitymap) {
        int j = identitymap.getKey(l);
        // When the map already holds this object, only its key is written and the fields are
        // skipped, since read returns the object built earlier for that key.
        if (j != -1) {
            parcel.writeInt(j);
            return;
        } else {
            parcel.writeInt(identitymap.put(l));
            parcel.writeString(l.selectedCurrency);
            parcel.writeInt(l.hotDeals?1:0);
            parcel.writeInt(l.numberOfPassengers);
            parcel.writeString(l.airportCode);
            parcel.writeString(l.selectedDate);
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public LoungeSearch getParcel() {
        return loungeSearch$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(loungeSearch$$0, parcel, i, new IdentityCollection());
    }

}
