/*
 * Moves an AllowedPassenger through an Android Parcel for Parceler: writeToParcel and CREATOR
 * start a fresh IdentityCollection and delegate to the static write and read. A record is an int
 * id, then infants and children as strings in that order; a repeated instance is written as its id
 * alone and read back as the same object.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class AllowedPassenger$$Parcelable
        implements Parcelable, ParcelWrapper<AllowedPassenger>
{

    public AllowedPassenger allowedPassenger;
    public static final Creator<AllowedPassenger$$Parcelable> CREATOR = new Creator<AllowedPassenger$$Parcelable>()
    {


                @Override()
                public AllowedPassenger$$Parcelable createFromParcel(Parcel parcel)
                {
                    // A new identity table per record means ids from one parcel are never matched
                    // against another.
                    return new AllowedPassenger$$Parcelable(AllowedPassenger$$Parcelable.read(parcel, new IdentityCollection()));
                }

                @Override()
                public AllowedPassenger$$Parcelable[] newArray(int size)
                {
                    return new AllowedPassenger$$Parcelable[size];
                }

    };

    public AllowedPassenger$$Parcelable(AllowedPassenger allowedPassenger)
    {
        this.allowedPassenger = allowedPassenger;
    }

    @Override()
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(allowedPassenger, parcel, flags, new IdentityCollection());
    }

    @Override()
    public int describeContents()
    {
        return 0;
    }

                @Override()
                public AllowedPassenger getParcel()
                {
                    return allowedPassenger;
                }

                public static AllowedPassenger read(Parcel parcel, IdentityCollection identities)
                {
                    int id = parcel.readInt();
                    // An id already in the table is a back-reference: the object is returned
                    // without reading any fields, because write emitted only the id for it.
                    if (identities.containsKey(id))
                    {
                        // A known id that is still reserved means a reference cycle
                        if (identities.isReserved(id))
                        {
                            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                        } else
                        {
                            return (AllowedPassenger) identities.get(id);
                        }
                    } else
                    {
                        // Reserving and registering the blank instance before reading keeps its
                        // slot taken while fields are read; the second put maps the parcel's id to
                        // it.
                        int reservedId = identities.reserve();
                        AllowedPassenger allowedPassenger = new AllowedPassenger();
                        identities.put(reservedId, allowedPassenger);
                        // Reads infants then children, mirroring write; either may be null, since
                        // Parcel strings carry null through.
                        allowedPassenger.infants = parcel.readString();
                        allowedPassenger.children = parcel.readString();
                        identities.put(id, allowedPassenger);
                        return allowedPassenger;
                    }
                }

                public static void write(AllowedPassenger allowedPassenger, Parcel parcel, int flags, IdentityCollection identities)
                {
                    // -1 means this object is new to the current pass; otherwise only its earlier
                    // id goes out and the fields are skipped.
                    int existingId = identities.getKey(allowedPassenger);
                    if (existingId != -1)
                    {
                        parcel.writeInt(existingId);
                    } else
                    {
                        // A new instance gets its index in the identity list as id
                        parcel.writeInt(identities.put(allowedPassenger));
                        parcel.writeString(allowedPassenger.infants);
                        parcel.writeString(allowedPassenger.children);
                    }
                }


}
