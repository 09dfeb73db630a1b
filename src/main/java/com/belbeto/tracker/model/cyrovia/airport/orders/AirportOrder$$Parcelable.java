/*
 * Carries an AirportOrder through an Android Parcel by writing its airport code and its sector
 * list. An object seen twice in one write is stored once and comes back as the same instance.
 * writeToParcel and CREATOR each start a fresh IdentityCollection. The static read and write take
 * a map passed in, so enclosing wrappers, such as the one for DeliveryTenant, can thread one map
 * through all nested objects. read must consume values in exactly the order write emits them.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.cyrovia.airport.AirportSector;
import com.belbeto.tracker.model.cyrovia.airport.AirportSector$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class AirportOrder$$Parcelable
    implements Parcelable, ParcelWrapper<AirportOrder>
{
    /**
     * Rebuilds a wrapper from a parcel with its own new identity map, so ids in the stream only
     * mean something within one top-level write and read pair.
     */
    public static final Parcelable.Creator<AirportOrder$$Parcelable> CREATOR = new Parcelable.Creator<AirportOrder$$Parcelable>() {


        public AirportOrder$$Parcelable createFromParcel(Parcel parcel) {
            return new AirportOrder$$Parcelable(AirportOrder$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public AirportOrder$$Parcelable[] newArray(int size) {
            return new AirportOrder$$Parcelable[size] ;
        }

    }
    ;
    public AirportOrder airportOrder;

    public AirportOrder$$Parcelable(AirportOrder airportOrder) {
        this.airportOrder = airportOrder;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        AirportOrder$$Parcelable.write(airportOrder, parcel, flags, new IdentityCollection());
    }

    public AirportOrder getParcel() {
        return airportOrder;
    }

    @SuppressWarnings(value = {
        "unchecked"
    })
    public static AirportOrder read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<AirportSector> sectors;
        int id = parcel.readInt();
        AirportOrder airportOrder;
        // An id already known to the identity map refers to an instance read (or being read) earlier
        if (identityMap .containsKey((int) id)) {
            if (identityMap .isReserved((int) id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            airportOrder = (AirportOrder) identityMap .get((int) id);
        } else {
            // The empty instance is stored under a freshly reserved id before any field is read,
            // and under the id taken from the parcel once all fields are in.
            int reservedId = identityMap .reserve();
            airportOrder = new AirportOrder();
            identityMap .put((int) reservedId, (Object) airportOrder);
            airportOrder.airportCode = parcel.readString();
            // A size of -1 marks a null list, as write emits for a null field. A size of 0 gives
            // an empty list, so null and empty stay distinct after the round trip.
            int size = parcel.readInt();
            if (size < 0) {
                sectors = null;
            } else {
                sectors = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    // Sectors share this identity map, so a sector already restored earlier in the
                    // same parcel is returned as that same instance.
                    sectors .add(AirportSector$$Parcelable.read(parcel, identityMap));
                }
            }
            airportOrder.sector = sectors;
            identityMap .put((int) id, (Object) airportOrder);
        }
        return airportOrder;
    }

    @SuppressWarnings(value = {
        "unchecked"
    })
    public static void write(AirportOrder airportOrder, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written with this map. Otherwise only its id goes
        // out and read resolves it to the earlier instance. For example, the same order listed in
        // two places is written in full once, then as its id alone.
        int id = identityMap .getKey((Object) airportOrder);
        if (id != -1) {
            parcel .writeInt((int) id);
        } else {
            // put assigns the new id, and it is written ahead of the fields so read can register
            // the instance under it.
            parcel .writeInt((int) (identityMap.put((Object) airportOrder)));
            parcel .writeString((java.lang.String) airportOrder.airportCode);
            if (airportOrder.sector == null) {
                parcel .writeInt((int) -1);
            } else {
                parcel .writeInt((int) airportOrder.sector.size());
                for (AirportSector airportSector : airportOrder.sector) {
                    AirportSector$$Parcelable.write(airportSector, parcel, flags, identityMap);
                }
            }
        }
    }

}
