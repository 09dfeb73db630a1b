/*
 * Moves an AvailabilityCheck through an Android Parcel for Parceler: writeToParcel and CREATOR
 * each create a new IdentityCollection and call the static write and read, which pass it to
 * Inventory$$Parcelable for every list element. A record is an int id, then the inventories list
 * as a count plus one Inventory record per element, then bookingLoungeId; an instance already
 * written in the pass is sent as its id only. Sharing the identity table means an Inventory object
 * that appears twice is written once and read back as one object.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class AvailabilityCheck$$Parcelable
        implements Parcelable, ParcelWrapper<AvailabilityCheck>
{

    public AvailabilityCheck availabilityCheck;
    public static final Creator<AvailabilityCheck$$Parcelable> CREATOR = new Creator<AvailabilityCheck$$Parcelable>()
    {


                @Override()
                public AvailabilityCheck$$Parcelable createFromParcel(Parcel parcel)
                {
                    // Identity matching is confined to this one record because the table starts
                    // empty here.
                    return new AvailabilityCheck$$Parcelable(AvailabilityCheck$$Parcelable.read(parcel, new IdentityCollection()));
                }

                @Override()
                public AvailabilityCheck$$Parcelable[] newArray(int size)
                {
                    return new AvailabilityCheck$$Parcelable[size];
                }

    };

    public AvailabilityCheck$$Parcelable(AvailabilityCheck availabilityCheck)
    {
        this.availabilityCheck = availabilityCheck;
    }

    @Override()
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(availabilityCheck, parcel, flags, new IdentityCollection());
    }

                public static void write(AvailabilityCheck availabilityCheck, Parcel parcel, int flags, IdentityCollection identities)
                {
                    // -1 signals a first sighting; otherwise just the earlier id is written and
                    // the whole list is skipped.
                    int existingId = identities.getKey(availabilityCheck);
                    if (existingId != -1)
                    {
                        parcel.writeInt(existingId);
                    } else
                    {
                        // A new instance gets its index in the identity list as id
                        parcel.writeInt(identities.put(availabilityCheck));
                        // A size of -1 marks a null list
                        if (availabilityCheck.inventories == null)
                        {
                            parcel.writeInt(-1);
                        } else
                        {
                            // For a two-item list this writes 2 followed by two Inventory records;
                            // an empty list writes 0 and no records.
                            parcel.writeInt(availabilityCheck.inventories.size());
                            Iterator<Inventory> iterator = availabilityCheck.inventories.iterator();
                            for (; iterator.hasNext();)
                            {
                                Inventory$$Parcelable.write(iterator.next(), parcel, flags, identities);
                            }
                        }
                        // bookingLoungeId comes after the list, so read must finish all elements
                        // before reading it.
                        parcel.writeString(availabilityCheck.bookingLoungeId);
                    }
                }

    @Override()
    public int describeContents()
    {
        return 0;
    }

                @Override()
                public AvailabilityCheck getParcel()
                {
                    return availabilityCheck;
                }

                public static AvailabilityCheck read(Parcel parcel, IdentityCollection identities)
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
                            return (AvailabilityCheck) identities.get(id);
                        }
                    } else
                    {
                        // The blank instance holds a reserved slot while the list and string are
                        // read; the later put ties the parcel's id to it.
                        int reservedId = identities.reserve();
                        AvailabilityCheck availabilityCheck = new AvailabilityCheck();
                        identities.put(reservedId, availabilityCheck);
                        int count = parcel.readInt();
                        ArrayList<Inventory> inventories;
                        // Any negative count is taken as a null list, matching the -1 that write
                        // sends for null; 0 gives an empty list, not null.
                        if (count < 0)
                        {
                            inventories = null;
                        } else
                        {
                            // A non-negative count always rebuilds the list as an ArrayList sized
                            // to count, whatever List type was written.
                            inventories = new ArrayList<>(count);
                            for (int i = 0; i < count; i++)
                            {
                                // Each element read consumes exactly what
                                // Inventory$$Parcelable.write emitted for it, so the loop stays
                                // aligned only if both sides agree.
                                inventories.add(Inventory$$Parcelable.read(parcel, identities));
                            }
                        }
                        availabilityCheck.inventories = inventories;
                        availabilityCheck.bookingLoungeId = parcel.readString();
                        identities.put(id, availabilityCheck);
                        return availabilityCheck;
                    }
                }


}
