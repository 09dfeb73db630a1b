/*
 * Parcels a Penalty as an identity int followed by its basisType and value strings, and rebuilds
 * it in the same order. A Penalty already written in the same parcel is emitted only as its id,
 * and on read it resolves to the instance already created.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Penalty$$Parcelable
    implements Parcelable, ParcelWrapper<Penalty>
{

    /**
     * The wrapped Penalty that writeToParcel serialises and getParcel returns.
     */
    public Penalty penalty$$0;
    public static final Parcelable.Creator<Penalty$$Parcelable> CREATOR = new Parcelable.Creator<Penalty$$Parcelable>() {


        @Override
        public Penalty$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh IdentityCollection per unparcel keeps identities local to this parcel.
            return new Penalty$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Penalty$$Parcelable[] newArray(int i)
        {
            return new Penalty$$Parcelable[i];
        }

    }
;

    public Penalty$$Parcelable(Penalty penalty)
    {
        penalty$$0 = penalty;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public Penalty getParcel()
    {
        return penalty$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(penalty$$0, parcel, i, new IdentityCollection());
    }

    /**
     * A known identity returns the cached Penalty; if that identity is still only reserved, read
     * throws a ParcelerRuntimeException.
     */
    public static Penalty read(Parcel parcel, IdentityCollection identityMap)
    {
        Penalty penalty;
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Penalty)identityMap.get(identity);
        }
        // Registered under a reservation before its fields are read and under its identity
        // afterwards.
        int reservation = identityMap.reserve();
        penalty = new Penalty();
        identityMap.put(reservation, penalty);
        penalty.basisType = parcel.readString();
        penalty.value = parcel.readString();
        identityMap.put(identity, penalty);
        return penalty;
    }

    /**
     * getKey returns -1 for a Penalty not yet seen in this parcel, and put then assigns the id
     * that is written.
     */
    public static void write(Penalty penalty, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int id = identityMap.getKey(penalty);
        if(id != -1)
        {
            parcel.writeInt(id);
        } else
        {
            parcel.writeInt(identityMap.put(penalty));
            // basisType must precede value to match read.
            parcel.writeString(penalty.basisType);
            parcel.writeString(penalty.value);
        }
    }


}
