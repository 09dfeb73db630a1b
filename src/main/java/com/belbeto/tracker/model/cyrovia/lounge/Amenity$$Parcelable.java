/*
 * Moves an Amenity through an Android Parcel for Parceler: writeToParcel and CREATOR open a fresh
 * IdentityCollection and delegate to the static write and read, which pass it on to
 * Icons$$Parcelable for the nested icons. Each record is an int id then paid, name, id and icons
 * in that order; an instance already written in the same pass is reduced to its id and read back
 * as that same object.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Amenity$$Parcelable
        implements Parcelable, ParcelWrapper<Amenity>
{

    public Amenity amenity;
    public static final Creator<Amenity$$Parcelable> CREATOR = new Creator<Amenity$$Parcelable>()
    {


                @Override()
                public Amenity$$Parcelable createFromParcel(Parcel parcel)
                {
                    // A fresh identity table per record, so back-references resolve only within
                    // this parcel.
                    return new Amenity$$Parcelable(Amenity$$Parcelable.read(parcel, new IdentityCollection()));
                }

                @Override()
                public Amenity$$Parcelable[] newArray(int size)
                {
                    return new Amenity$$Parcelable[size];
                }

    };

    public Amenity$$Parcelable(Amenity amenity)
    {
        this.amenity = amenity;
    }

    @Override()
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(amenity, parcel, flags, new IdentityCollection());
    }

    @Override()
    public int describeContents()
    {
        return 0;
    }

                @Override()
                public Amenity getParcel()
                {
                    return amenity;
                }

                public static Amenity read(Parcel parcel, IdentityCollection identities)
                {
                    int id = parcel.readInt();
                    // A known, finished id returns the earlier object without consuming further
                    // values, matching the id-only form write emits.
                    if (identities.containsKey(id))
                    {
                        // A known id that is still reserved means a reference cycle
                        if (identities.isReserved(id))
                        {
                            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                        } else
                        {
                            return (Amenity) identities.get(id);
                        }
                    } else
                    {
                        // The blank Amenity takes a reserved slot before its fields and nested
                        // icons are read; the later put ties the parcel's id to it.
                        int reservedId = identities.reserve();
                        Amenity amenity = new Amenity();
                        identities.put(reservedId, amenity);
                        // paid travels as an int: write sends 1 for true and 0 for false, and only
                        // 1 reads back as true, so a stray 2 would read as false.
                        amenity.paid = parcel.readInt() == 1;
                        amenity.name = parcel.readString();
                        amenity.id = parcel.readString();
                        amenity.icons = Icons$$Parcelable.read(parcel, identities);
                        identities.put(id, amenity);
                        return amenity;
                    }
                }

                public static void write(Amenity amenity, Parcel parcel, int flags, IdentityCollection identities)
                {
                    int existingId = identities.getKey(amenity);
                    if (existingId != -1)
                    {
                        parcel.writeInt(existingId);
                    } else
                    {
                        // A new instance gets its index in the identity list as id
                        parcel.writeInt(identities.put(amenity));
                        // The order paid, name, id, icons must stay identical to the order read
                        // uses.
                        parcel.writeInt(amenity.paid ? 1 : 0);
                        parcel.writeString(amenity.name);
                        parcel.writeString(amenity.id);
                        Icons$$Parcelable.write(amenity.icons, parcel, flags, identities);
                    }
                }


}
