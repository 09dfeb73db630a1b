/*
 * Moves an Amount through an Android Parcel for Parceler: writeToParcel and CREATOR each create a
 * new IdentityCollection and call the static write and read. A record is an int id, then the
 * currency string and the value as a double, read back in that same order; an Amount already
 * written in the pass is sent as its id only and read back as the same instance.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Amount$$Parcelable
        implements Parcelable, ParcelWrapper<Amount>
{

    public Amount amount;
    public static final Creator<Amount$$Parcelable> CREATOR = new Creator<Amount$$Parcelable>()
    {


                @Override()
                public Amount$$Parcelable createFromParcel(Parcel parcel)
                {
                    // Ids are scoped to this single record because the identity table is created
                    // here.
                    return new Amount$$Parcelable(Amount$$Parcelable.read(parcel, new IdentityCollection()));
                }

                @Override()
                public Amount$$Parcelable[] newArray(int size)
                {
                    return new Amount$$Parcelable[size];
                }

    };

    public Amount$$Parcelable(Amount amount)
    {
        this.amount = amount;
    }

    @Override()
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(amount, parcel, flags, new IdentityCollection());
    }

                public static void write(Amount amount, Parcel parcel, int flags, IdentityCollection identities)
                {
                    // -1 from getKey means first sighting; any other id was assigned when the
                    // object was first written.
                    int existingId = identities.getKey(amount);
                    if (existingId != -1)
                    {
                        parcel.writeInt(existingId);
                    } else
                    {
                        // A new instance gets its index in the identity list as id
                        parcel.writeInt(identities.put(amount));
                        parcel.writeString(amount.currency);
                        // writeDouble keeps all 64 bits, so value round-trips exactly, e.g. 19.99
                        // reads back as the same double.
                        parcel.writeDouble(amount.value);
                    }
                }

    @Override()
    public int describeContents()
    {
        return 0;
    }

                @Override()
                public Amount getParcel()
                {
                    return amount;
                }

                public static Amount read(Parcel parcel, IdentityCollection identities)
                {
                    int id = parcel.readInt();
                    if (identities.containsKey(id))
                    {
                        // A known id that is still reserved means a reference cycle
                        if (identities.isReserved(id))
                        {
                            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                        } else
                        {
                            return (Amount) identities.get(id);
                        }
                    } else
                    {
                        // The blank Amount sits in a reserved slot while currency and value are
                        // read; the following put binds the parcel's id to it.
                        int reservedId = identities.reserve();
                        Amount amount = new Amount();
                        identities.put(reservedId, amount);
                        // Currency must be read before value, the order write used; reversing them
                        // would misalign the stream.
                        amount.currency = parcel.readString();
                        amount.value = parcel.readDouble();
                        identities.put(id, amount);
                        return amount;
                    }
                }


}
