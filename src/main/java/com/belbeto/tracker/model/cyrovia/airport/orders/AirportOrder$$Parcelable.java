package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.cyrovia.airport.AirportSector;
import com.belbeto.tracker.model.cyrovia.airport.AirportSector$$Parcelable;

import java.util.ArrayList;

import k.e.a_2;
import k.e.x;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for AirportOrder. The order of writes in write() is the format, and read() must
 * consume the fields in exactly that order.
 */
public class AirportOrder$$Parcelable
    implements Parcelable, x<AirportOrder>
{
    /**
     * Android looks this CREATOR up to rebuild the wrapper. Each parcel gets a fresh identity map,
     * so back-references resolve only within that one parcel.
     */
    public static final Parcelable.Creator<AirportOrder$$Parcelable> CREATOR = new Parcelable.Creator<AirportOrder$$Parcelable>() {


        public AirportOrder$$Parcelable createFromParcel(Parcel parcel) {
            return new AirportOrder$$Parcelable(AirportOrder$$Parcelable.read(parcel, new a_2()));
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

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        AirportOrder$$Parcelable.write(airportOrder, parcel, flags, new a_2());
    }

    public AirportOrder getParcel() {
        return airportOrder;
    }

    @SuppressWarnings(value = {
        "unchecked"
    })
    public static AirportOrder read(Parcel parcel, a_2 identityMap) {
        ArrayList<AirportSector> sectors;
        int id = parcel.readInt();
        AirportOrder airportOrder;
        // An id already known to the identity map refers to an instance read (or being read) earlier
        if (identityMap .a((int) id)) {
            if (identityMap .c((int) id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            airportOrder = (AirportOrder) identityMap .b((int) id);
        } else {
            // The new instance is handed to the map before its fields are read. Once it is
            // complete, it is stored again under the id taken from the parcel.
            int reservedId = identityMap .a();
            airportOrder = new AirportOrder();
            identityMap .a((int) reservedId, (Object) airportOrder);
            airportOrder.airportCode = parcel.readString();
            int size = parcel.readInt();
            // A negative count stands for a null list, as write() emits. Zero gives an empty list,
            // not null.
            if (size < 0) {
                sectors = null;
            } else {
                sectors = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    sectors .add(AirportSector$$Parcelable.read(parcel, identityMap));
                }
            }
            airportOrder.sector = sectors;
            identityMap .a((int) id, (Object) airportOrder);
        }
        return airportOrder;
    }

    @SuppressWarnings(value = {
        "unchecked"
    })
    public static void write(AirportOrder airportOrder, Parcel parcel, int flags, a_2 identityMap) {
        int id = identityMap .a((Object) airportOrder);
        // Any value but -1 means this order was already written into this parcel. Only its id goes
        // out, and no fields follow.
        if (id != -1) {
            parcel .writeInt((int) id);
        } else {
            identityMap .b.add((Object) airportOrder);
            // The id is the instance's index in b after adding it. With two instances already
            // listed, it is 2.
            parcel .writeInt((int) (identityMap .b.size() -1));
            parcel .writeString((java.lang.String) airportOrder.airportCode);
            if (airportOrder.sector == null) {
                // -1 marks a null list, and read() turns any negative count back into null.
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
