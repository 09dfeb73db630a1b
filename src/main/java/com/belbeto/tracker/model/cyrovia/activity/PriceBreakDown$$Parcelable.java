/*
 * Parcels a PriceBreakDown as an identity int followed by its six PriceBreakDownItem entries:
 * senior, unit, adult, infant, youth, then child. Each item is delegated to
 * PriceBreakDownItem$$Parcelable with the same IdentityCollection. An item object used in two
 * slots is therefore written once and reads back as one shared instance in both slots. write and
 * read must keep the six slots in the same order.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PriceBreakDown$$Parcelable
    implements Parcelable, ParcelWrapper<PriceBreakDown>
{

    /**
     * The wrapped PriceBreakDown that writeToParcel serialises and getParcel returns.
     */
    public PriceBreakDown priceBreakDown$$0;
    public static final Parcelable.Creator<PriceBreakDown$$Parcelable> CREATOR = new Parcelable.Creator<PriceBreakDown$$Parcelable>() {


        @Override
        public PriceBreakDown$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh IdentityCollection per unparcel keeps identity ids local to this parcel.
            return new PriceBreakDown$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PriceBreakDown$$Parcelable[] newArray(int i)
        {
            return new PriceBreakDown$$Parcelable[i];
        }

    }
;

    public PriceBreakDown$$Parcelable(PriceBreakDown pricebreakdown)
    {
        priceBreakDown$$0 = pricebreakdown;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public PriceBreakDown getParcel()
    {
        return priceBreakDown$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(priceBreakDown$$0, parcel, i, new IdentityCollection());
    }

    /**
     * A known identity returns the cached PriceBreakDown; one still reserved throws a
     * ParcelerRuntimeException.
     */
    public static PriceBreakDown read(Parcel parcel, IdentityCollection identityMap)
    {
        PriceBreakDown pricebreakdown;
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (PriceBreakDown)identityMap.get(identity);
        }
        // Registered under a reservation before its items are read and under its identity after
        // all six are read.
        int reservation = identityMap.reserve();
        pricebreakdown = new PriceBreakDown();
        identityMap.put(reservation, pricebreakdown);
        // For example, if adult and child were the same object on write, the child read returns
        // the adult instance by its id.
        pricebreakdown.senior = PriceBreakDownItem$$Parcelable.read(parcel, identityMap);
        pricebreakdown.unit = PriceBreakDownItem$$Parcelable.read(parcel, identityMap);
        pricebreakdown.adult = PriceBreakDownItem$$Parcelable.read(parcel, identityMap);
        pricebreakdown.infant = PriceBreakDownItem$$Parcelable.read(parcel, identityMap);
        pricebreakdown.youth = PriceBreakDownItem$$Parcelable.read(parcel, identityMap);
        pricebreakdown.child = PriceBreakDownItem$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, pricebreakdown);
        return pricebreakdown;
    }

    /**
     * getKey gives -1 for a PriceBreakDown not yet written in this parcel; any other value is
     * written alone as a back-reference.
     */
    public static void write(PriceBreakDown pricebreakdown, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int id = identityMap.getKey(pricebreakdown);
        if(id != -1)
        {
            parcel.writeInt(id);
        } else
        {
            parcel.writeInt(identityMap.put(pricebreakdown));
            // The slot order here is the wire format; it must match the reads one for one.
            PriceBreakDownItem$$Parcelable.write(pricebreakdown.senior, parcel, i, identityMap);
            PriceBreakDownItem$$Parcelable.write(pricebreakdown.unit, parcel, i, identityMap);
            PriceBreakDownItem$$Parcelable.write(pricebreakdown.adult, parcel, i, identityMap);
            PriceBreakDownItem$$Parcelable.write(pricebreakdown.infant, parcel, i, identityMap);
            PriceBreakDownItem$$Parcelable.write(pricebreakdown.youth, parcel, i, identityMap);
            PriceBreakDownItem$$Parcelable.write(pricebreakdown.child, parcel, i, identityMap);
        }
    }


}
