/*
 * Wraps an Option so it can travel in an Android Parcel, and rebuilds it from one. writeToParcel
 * and the CREATOR each start a fresh IdentityCollection and pass it through the static write and
 * read methods, which also receive the collection from other wrappers when an Option is nested.
 * Each Option is written as an identity int followed by its fields, with each Availability
 * delegated to Availability$$Parcelable using the same collection. The field order in write and
 * read must stay identical, because the parcel carries no field names.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Option$$Parcelable
    implements Parcelable, ParcelWrapper<Option>
{

    /**
     * The wrapped Option: writeToParcel serialises it and getParcel hands it back.
     */
    public Option option$$0;
    public static final Parcelable.Creator<Option$$Parcelable> CREATOR = new Parcelable.Creator<Option$$Parcelable>() {


        @Override
        public Option$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new IdentityCollection per unparcel means repeated references are resolved only
            // inside this one parcel, never across parcels.
            return new Option$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Option$$Parcelable[] newArray(int i)
        {
            return new Option$$Parcelable[i];
        }

    }
;

    public Option$$Parcelable(Option option)
    {
        option$$0 = option;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public Option getParcel()
    {
        return option$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(option$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Reads an Option, or returns the instance already built for this identity earlier in the same
     * parcel; it throws if the identity is still only reserved.
     */
    public static Option read(Parcel parcel, IdentityCollection identityMap)
    {
        Option option;
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Option)identityMap.get(identity);
        }
        // The new Option is registered under a reserved slot before its fields are read and is
        // stored under the parcel's identity only once every field is filled.
        int reservation = identityMap.reserve();
        option = new Option();
        identityMap.put(reservation, option);
        option.departureTime = parcel.readString();
        // The count mirrors write: -1 restores a null list, 0 an empty ArrayList, and 2 reads two
        // Availability records in a row before name.
        int size = parcel.readInt();
        List list;
        if(size < 0)
        {
            list = null;
        } else
        {
            list = new ArrayList(size);
            for(int index = 0; index < size; index++)
                list.add(Availability$$Parcelable.read(parcel, identityMap));

        }
        option.availabilities = list;
        option.name = parcel.readString();
        option.description = parcel.readString();
        option.typeDescription = parcel.readString();
        option.optionId = parcel.readString();
        option.defaultLanguageCode = parcel.readString();
        option.type = parcel.readString();
        identityMap.put(identity, option);
        return option;
    }

    public static void write(Option option, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // getKey gives -1 for an Option not yet written in this parcel; otherwise only its id is
        // written, so a repeated instance costs one int and reads back as the same object.
        int id = identityMap.getKey(option);
        if(id != -1)
        {
            parcel.writeInt(id);
        } else
        {
            parcel.writeInt(identityMap.put(option));
            // This order (departureTime, availabilities, then the six strings) must match read
            // exactly.
            parcel.writeString(option.departureTime);
            if(option.availabilities == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(option.availabilities.size());
                Availability availability;
                for(Iterator iterator = option.availabilities.iterator(); iterator.hasNext(); Availability$$Parcelable.write(availability, parcel, i, identityMap))
                    availability = (Availability)iterator.next();

            }
            parcel.writeString(option.name);
            parcel.writeString(option.description);
            parcel.writeString(option.typeDescription);
            parcel.writeString(option.optionId);
            parcel.writeString(option.defaultLanguageCode);
            parcel.writeString(option.type);
        }
    }


}
