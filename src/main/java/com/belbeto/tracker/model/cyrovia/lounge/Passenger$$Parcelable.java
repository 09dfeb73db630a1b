/*
 * Carries a Passenger through an Android Parcel as an instance key plus five strings. write sends
 * first name, last name, sequence number, category and lead, and read must take them back in the
 * same order. This order differs from the Passenger constructor's parameters, which play no part
 * in the parcel. Each writeToParcel and CREATOR call starts a fresh IdentityCollection.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Passenger$$Parcelable
    implements Parcelable, ParcelWrapper<Passenger>
{

    public static final Parcelable.Creator<Passenger$$Parcelable> CREATOR = new Parcelable.Creator<Passenger$$Parcelable>() {

        public Passenger$$Parcelable createFromParcel(Parcel parcel) {
            return new Passenger$$Parcelable(Passenger$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Passenger$$Parcelable[] newArray(int size) {
            return new Passenger$$Parcelable[size];
        }

    }
    ;
    public Passenger passenger$$0;

    public Passenger$$Parcelable(Passenger p) {
        passenger$$0 = p;
    }

    /**
     * A filled key returns the passenger built earlier. A key that is only reserved means a loop
     * into an object still being built, which stops reading.
     */
    public static Passenger read(Parcel parcel, IdentityCollection identitymap) {
        int i = parcel.readInt();
        if (identitymap.containsKey(i)) {
            if (identitymap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Passenger)identitymap.get(i);
            }
        }
        // The no-argument constructor is used, so every field comes only from the parcel.
        int j = identitymap.reserve();
        Passenger p = new Passenger();
        identitymap.put(j, p);
        p.firstName = parcel.readString();
        p.lastName = parcel.readString();
        p.seqNumber = parcel.readString();
        p.category = parcel.readString();
        p.lead = parcel.readString();
        identitymap.put(i, p);
        return p;
    }

    public static void write(Passenger p, Parcel parcel, int i, IdentityCollection identitymap) {
        int j = identitymap.getKey(p);
        // For a passenger already written into this parcel, only its key is sent.
        if (j != -1) {
            parcel.writeInt(j);
            return;
        } else {
            parcel.writeInt(identitymap.put(p));
            parcel.writeString(p.firstName);
            parcel.writeString(p.lastName);
            parcel.writeString(p.seqNumber);
            parcel.writeString(p.category);
            parcel.writeString(p.lead);
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public Passenger getParcel() {
        return passenger$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(passenger$$0, parcel, i, new IdentityCollection());
    }

}
