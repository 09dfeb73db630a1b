/*
 * Moves a PickupAddition through an Android Parcel, covering its own fields and the
 * additionTypeID, additionType and required fields it inherits. write and read share an
 * IdentityCollection, so repeated instances are written once and then referenced by id. The hotel
 * items go to HotelPickupAdditionItem$$Parcelable with the same collection. Both methods follow
 * the same field order: identity, hotel list, five strings, then the nullable Boolean.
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

public class PickupAddition$$Parcelable
    implements Parcelable, ParcelWrapper<PickupAddition>
{

    /**
     * The wrapped PickupAddition that writeToParcel serialises and getParcel returns.
     */
    public PickupAddition pickupAddition$$0;
    public static final Parcelable.Creator<PickupAddition$$Parcelable> CREATOR = new Parcelable.Creator<PickupAddition$$Parcelable>() {


        @Override
        public PickupAddition$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel starts its own IdentityCollection.
            return new PickupAddition$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PickupAddition$$Parcelable[] newArray(int i)
        {
            return new PickupAddition$$Parcelable[i];
        }

    }
;

    public PickupAddition$$Parcelable(PickupAddition pickupaddition)
    {
        pickupAddition$$0 = pickupaddition;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public PickupAddition getParcel()
    {
        return pickupAddition$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(pickupAddition$$0, parcel, i, new IdentityCollection());
    }

    /**
     * An already-seen instance is written only as its id; a new one gets an id from put, then all
     * fields.
     */
    public static void write(PickupAddition pickupaddition, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int id = identityMap.getKey(pickupaddition);
        if(id != -1)
        {
            parcel.writeInt(id);
        } else
        {
            parcel.writeInt(identityMap.put(pickupaddition));
            // -1 marks a null list; otherwise the count precedes the items, so an empty list
            // writes 0 and nothing more.
            if(pickupaddition.hotels == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(pickupaddition.hotels.size());
                HotelPickupAdditionItem hotelpickupadditionitem;
                for(Iterator iterator = pickupaddition.hotels.iterator(); iterator.hasNext(); HotelPickupAdditionItem$$Parcelable.write(hotelpickupadditionitem, parcel, i, identityMap))
                    hotelpickupadditionitem = (HotelPickupAdditionItem)iterator.next();

            }
            // These five strings must stay in the same order as in read.
            parcel.writeString(pickupaddition.hotelID);
            parcel.writeString(pickupaddition.message);
            parcel.writeString(pickupaddition.value);
            parcel.writeString(pickupaddition.additionTypeID);
            parcel.writeString(pickupaddition.additionType);
            // The nullable Boolean takes one or two ints: null writes -1, true writes 1 then 1,
            // and false writes 1 then 0.
            if(pickupaddition.required == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                int requiredValue;
                if(pickupaddition.required.booleanValue())
                    requiredValue = 1;
                else
                    requiredValue = 0;
                parcel.writeInt(requiredValue);
            }
        }
    }

    /**
     * A known identity that is still reserved throws; a completed one returns the cached instance.
     */
    public static PickupAddition read(Parcel parcel, IdentityCollection identityMap)
    {
        // Stays null unless the presence flag read below is non-negative.
        Boolean required = null;
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (PickupAddition)identityMap.get(identity);
        }
        // Registered under a reservation before reading its fields and under the parcel identity
        // at the end.
        int reservation = identityMap.reserve();
        PickupAddition pickupaddition = new PickupAddition();
        identityMap.put(reservation, pickupaddition);
        // For example, 3 reads three hotel items in sequence, while -1 leaves hotels null.
        int size = parcel.readInt();
        List list;
        if(size < 0)
        {
            list = null;
        } else
        {
            list = new ArrayList(size);
            for(int index = 0; index < size; index++)
                list.add(HotelPickupAdditionItem$$Parcelable.read(parcel, identityMap));

        }
        pickupaddition.hotels = list;
        pickupaddition.hotelID = parcel.readString();
        pickupaddition.message = parcel.readString();
        pickupaddition.value = parcel.readString();
        pickupaddition.additionTypeID = parcel.readString();
        pickupaddition.additionType = parcel.readString();
        // A -1 flag leaves required null and consumes no second int.
        if(parcel.readInt() >= 0)
        {
            boolean isRequired;
            // Only 1 gives true; 0 or any other value gives false.
            if(parcel.readInt() == 1)
                isRequired = true;
            else
                isRequired = false;
            required = Boolean.valueOf(isRequired);
        }
        pickupaddition.required = required;
        identityMap.put(identity, pickupaddition);
        return pickupaddition;
    }


}
