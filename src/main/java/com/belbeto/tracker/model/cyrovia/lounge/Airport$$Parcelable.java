/*
 * Moves an Airport through an Android Parcel under the Parceler wrapper contract. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and hand it to the static write and read,
 * which pass it on to Location$$Parcelable for the nested location. Each instance is encoded as an
 * int id followed by its fields, or as the id alone when the same object was already written, so
 * shared references come back as one object. read must consume values in exactly the order write
 * emits them.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Airport$$Parcelable
        implements Parcelable, ParcelWrapper<Airport>
{

    /**
     * The wrapped instance: writeToParcel serializes it and getParcel hands it back after
     * unparceling.
     */
    public Airport airport;
    public static final Creator<Airport$$Parcelable> CREATOR = new Creator<Airport$$Parcelable>()
    {


                @Override()
                public Airport$$Parcelable createFromParcel(Parcel parcel)
                {
                    // Every top-level unparcel gets its own identity table, so ids are only
                    // matched within this one parcel record.
                    return new Airport$$Parcelable(Airport$$Parcelable.read(parcel, new IdentityCollection()));
                }

                @Override()
                public Airport$$Parcelable[] newArray(int size)
                {
                    return new Airport$$Parcelable[size];
                }

    };

    public Airport$$Parcelable(Airport airport)
    {
        this.airport = airport;
    }

    @Override()
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(airport, parcel, flags, new IdentityCollection());
    }

                public static void write(Airport airport, Parcel parcel, int flags, IdentityCollection identities)
                {
                    // getKey returns -1 for an object not yet written in this pass; any other
                    // value is the id of an earlier copy, and only that id is emitted.
                    int existingId = identities.getKey(airport);
                    if (existingId != -1)
                    {
                        parcel.writeInt(existingId);
                    } else
                    {
                        // A new instance gets its index in the identity list as id
                        parcel.writeInt(identities.put(airport));
                        // The field order here (iata, imageURL, name, timeZone, location, id) must
                        // match read exactly; swapping two lines makes read assign values to the
                        // wrong fields.
                        parcel.writeString(airport.iata);
                        parcel.writeString(airport.imageURL);
                        parcel.writeString(airport.name);
                        parcel.writeString(airport.timeZone);
                        // The nested location shares the same identities, so a Location referenced
                        // from several airports in one graph is written once.
                        Location$$Parcelable.write(airport.location, parcel, flags, identities);
                        parcel.writeString(airport.id);
                    }
                }

    @Override()
    public int describeContents()
    {
        return 0;
    }

                @Override()
                public Airport getParcel()
                {
                    return airport;
                }

                public static Airport read(Parcel parcel, IdentityCollection identities)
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
                            return (Airport) identities.get(id);
                        }
                    } else
                    {
                        // The empty Airport is registered under a reserved slot before any field
                        // is read, so nested reads using the same identities see that slot taken.
                        int reservedId = identities.reserve();
                        Airport airport = new Airport();
                        identities.put(reservedId, airport);
                        airport.iata = parcel.readString();
                        airport.imageURL = parcel.readString();
                        airport.name = parcel.readString();
                        airport.timeZone = parcel.readString();
                        airport.location = Location$$Parcelable.read(parcel, identities);
                        airport.id = parcel.readString();
                        // Binds the id read from the parcel to the finished object, so later
                        // back-references to that id return it.
                        identities.put(id, airport);
                        return airport;
                    }
                }



}
