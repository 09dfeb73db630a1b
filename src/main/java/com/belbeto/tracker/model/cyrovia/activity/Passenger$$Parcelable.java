/*
 * Writes a Passenger to an Android Parcel and reads it back, nested CyroviaActivityAdditions
 * included. A shared IdentityCollection threads through write and read, so an instance met twice
 * in one parcel is written once and then referenced by its id. The eight strings come first and
 * the additions last, and both methods must keep that order.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Passenger$$Parcelable
    implements Parcelable, ParcelWrapper<Passenger>
{

    /**
     * The wrapped Passenger that writeToParcel serialises and getParcel returns.
     */
    public Passenger passenger$$0;
    public static final Parcelable.Creator<Passenger$$Parcelable> CREATOR = new Parcelable.Creator<Passenger$$Parcelable>() {


        @Override
        public Passenger$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel gets its own IdentityCollection, so identities are resolved only
            // within this parcel.
            return new Passenger$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Passenger$$Parcelable[] newArray(int i)
        {
            return new Passenger$$Parcelable[i];
        }

    }
;

    public Passenger$$Parcelable(Passenger passenger)
    {
        passenger$$0 = passenger;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public Passenger getParcel()
    {
        return passenger$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(passenger$$0, parcel, i, new IdentityCollection());
    }

    /**
     * If this Passenger was already written into the parcel, only its id goes out; otherwise a new
     * id is taken, then every field follows.
     */
    public static void write(Passenger passenger, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int id = identityMap.getKey(passenger);
        if(id != -1)
        {
            parcel.writeInt(id);
        } else
        {
            parcel.writeInt(identityMap.put(passenger));
            parcel.writeString(passenger.firstName);
            parcel.writeString(passenger.lastName);
            parcel.writeString(passenger.mobilePhone);
            parcel.writeString(passenger.isMainContact);
            parcel.writeString(passenger.homePhone);
            parcel.writeString(passenger.seqNumber);
            parcel.writeString(passenger.ageGroup);
            parcel.writeString(passenger.type);
            // The additions are passed the same identityMap, so an additions object shared with
            // another part of the parcel is written only once.
            CyroviaActivityAdditions$$Parcelable.write(passenger.passengerAdditions, parcel, i, identityMap);
        }
    }

    /**
     * A known identity that is still reserved means a reference back to an object under
     * construction, and read throws; a completed one is returned as the same instance.
     */
    public static Passenger read(Parcel parcel, IdentityCollection identityMap)
    {
        Passenger passenger;
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Passenger)identityMap.get(identity);
        }
        // The Passenger is put under a reserved slot first and under its real identity only after
        // the nested additions are read.
        int reservation = identityMap.reserve();
        passenger = new Passenger();
        identityMap.put(reservation, passenger);
        passenger.firstName = parcel.readString();
        passenger.lastName = parcel.readString();
        passenger.mobilePhone = parcel.readString();
        passenger.isMainContact = parcel.readString();
        passenger.homePhone = parcel.readString();
        passenger.seqNumber = parcel.readString();
        passenger.ageGroup = parcel.readString();
        passenger.type = parcel.readString();
        // Read last, as in write; moving this call would shift every later value in the stream.
        passenger.passengerAdditions = CyroviaActivityAdditions$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, passenger);
        return passenger;
    }


}
