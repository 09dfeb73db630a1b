/*
 * Writes an Airport into a Parcel and rebuilds it for Parceler. An IdentityCollection makes an
 * object met twice in one graph get written once and read back as the same instance. write and
 * read must handle the fields in exactly the same order. A nullable Float or list is preceded by a
 * marker int, with -1 meaning null. Sectors go through Sector$$Parcelable with the shared identity
 * map, and timelog entries go through the platform Parcelable mechanism.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Airport$$Parcelable
    implements Parcelable, ParcelWrapper<Airport>
{

    /**
     * The instance returned by getParcel and written by writeToParcel.
     */
    public Airport wrappedAirport;

    public Airport$$Parcelable(Airport airport) {
        wrappedAirport = airport;
    }

    @Override
    public Airport getParcel() {
        return wrappedAirport;
    }

    public static final Creator<Airport$$Parcelable> CREATOR = new Creator<Airport$$Parcelable>() {


        @Override
        public Airport$$Parcelable createFromParcel(Parcel parcel) {
            // Each read starts a fresh identity map, so ids are only meaningful within one parcel.
            return new Airport$$Parcelable(read(parcel, new IdentityCollection()));
        }


        @Override
        public Airport$$Parcelable[] newArray(int size) {
            return new Airport$$Parcelable[size];
        }

    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(wrappedAirport, parcel, flags, new IdentityCollection());
    }

    /**
     * The first int is either the value of identityMap.getKey(airport), when that is not -1, with
     * nothing after it, or the size of identityMap.b before adding, followed by every field.
     */
    public static void write(Airport airport, Parcel parcel, final int flags, final IdentityCollection identityMap) {
        // -1 means this airport has not yet been written into the current parcel.
        int identity = identityMap.getKey(airport);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(airport));
            parcel.writeString(airport.utc_offset);
            // A null score is written as -1 alone; 3.5f is written as 1 followed by 3.5.
            if (airport.normalized_score == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(airport.normalized_score.floatValue());
            }
            parcel.writeString(airport.country);
            parcel.writeString(airport.airportLevel);
            // Booleans are stored as 1 or 0 and read back by comparing with 1.
            parcel.writeInt(airport.isTrackedAirport ? 1 : 0);
            parcel.writeString(airport.code);
            parcel.writeString(airport.city);
            parcel.writeString(airport.affiliate_id);
            parcel.writeString(airport.latitude);
            parcel.writeInt(airport.delta);
            parcel.writeString(airport.city_code);
            if (airport.raw_score == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(airport.raw_score.floatValue());
            }
            parcel.writeInt(airport.on_time);
            parcel.writeString(airport.airportImageUrl);
            parcel.writeInt(airport.delayed15);
            parcel.writeInt(airport.observations);
            parcel.writeString(airport.country_name);
            parcel.writeString(airport.airportTerminal);
            parcel.writeString(airport.street1);
            parcel.writeString(airport.street2);
            parcel.writeString(airport.phonebookContactId);
            parcel.writeString(airport.longitude);
            // A list is written as -1 for null, or as its size followed by each element. An empty
            // list writes 0 and reads back as an empty list, not null.
            if (airport.sectors == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(airport.sectors.size());
                java.util.Iterator<Sector> iterator = airport.sectors.iterator();
                while (iterator.hasNext()) {
                    // Sectors share identityMap, so a sector reached twice in this graph is
                    // written once and then referenced by its id.
                    Sector$$Parcelable.write ((Sector) iterator.next(), parcel, flags, identityMap);
                }
            }
            parcel.writeLong(airport.remote_id);
            parcel.writeInt(airport.active ? 1 : 0);
            // Dates go through Java serialization, and a null date round-trips as null.
            parcel.writeSerializable(airport.date_end);
            parcel.writeInt(airport.classification);
            parcel.writeString(airport.time_zone);
            parcel.writeInt(airport.delayed30);
            parcel.writeString(airport.country_code);
            parcel.writeInt(airport.canceled);
            parcel.writeString(airport.airportSector);
            parcel.writeSerializable(airport.date_start);
            parcel.writeInt(airport.delayed45);
            parcel.writeString(airport.district);
            parcel.writeString(airport.name);
            if (airport.timelog == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(airport.timelog.size());
                java.util.Iterator<Timelog> iterator1 = airport.timelog.iterator();
                while (iterator1.hasNext()) {
                    // Each timelog entry is cast to Parcelable; read restores it with this class's
                    // class loader.
                    parcel.writeParcelable((Parcelable) iterator1.next(), flags);
                }
            }
            parcel.writeLong(airport.time);
            parcel.writeString(airport.postal_code);
            parcel.writeString(airport.state_code);
            parcel.writeInt(airport.flights);
            parcel.writeInt(airport.isNearAirport ? 1 : 0);
        }
    }

    public static Airport read(Parcel parcel, final IdentityCollection identityMap) {
        // This int is either a back-reference to an instance already read, or the id of a new
        // instance whose fields follow.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id means that instance is still being built, so it cannot be returned;
            // reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Airport)identityMap.get(identity);
        } else {
            // The empty airport is registered before its fields are read, so nested objects that
            // point back to it resolve to this same instance.
            int key = identityMap.reserve();
            Airport airport = new Airport();
            identityMap.put(key, airport);
            airport.utc_offset = parcel.readString();
            // key is reused as the null marker: a negative value gives null, and otherwise a float
            // follows.
            key = parcel.readInt();
            airport.normalized_score = key < 0 ? null : parcel.readFloat();
            airport.country = parcel.readString();
            airport.airportLevel = parcel.readString();
            airport.isTrackedAirport = parcel.readInt() == 1;
            airport.code = parcel.readString();
            airport.city = parcel.readString();
            airport.affiliate_id = parcel.readString();
            airport.latitude = parcel.readString();
            airport.delta = parcel.readInt();
            airport.city_code = parcel.readString();
            key = parcel.readInt();
            airport.raw_score = key < 0 ? null : parcel.readFloat();
            airport.on_time = parcel.readInt();
            airport.airportImageUrl = parcel.readString();
            airport.delayed15 = parcel.readInt();
            airport.observations = parcel.readInt();
            airport.country_name = parcel.readString();
            airport.airportTerminal = parcel.readString();
            airport.street1 = parcel.readString();
            airport.street2 = parcel.readString();
            airport.phonebookContactId = parcel.readString();
            airport.longitude = parcel.readString();
            int sectorCount = parcel.readInt();
            List<Sector> sectorList;
            // A negative count restores null, matching the -1 written for a null list.
            if (sectorCount < 0) {
                sectorList = null;
            } else {
                sectorList = new ArrayList<Sector>(sectorCount);
                for (int sectorIndex = 0; sectorIndex < sectorCount; sectorIndex++) {
                    sectorList.add (Sector$$Parcelable.read(parcel, identityMap));
                }
            }
            airport.sectors = sectorList;
            airport.remote_id = parcel.readLong();
            airport.active = parcel.readInt() == 1;
            airport.date_end = (Date)parcel.readSerializable();
            airport.classification = parcel.readInt();
            airport.time_zone = parcel.readString();
            airport.delayed30 = parcel.readInt();
            airport.country_code = parcel.readString();
            airport.canceled = parcel.readInt();
            airport.airportSector = parcel.readString();
            airport.date_start = (Date)parcel.readSerializable();
            airport.delayed45 = parcel.readInt();
            airport.district = parcel.readString();
            airport.name = parcel.readString();
            int timelogCount = parcel.readInt();
            ArrayList<Timelog> timelogList;
            if (timelogCount < 0) {
                timelogList = null;
            } else {
                timelogList = new ArrayList<Timelog>(timelogCount);
                for (int timelogIndex = 0; timelogIndex < timelogCount; timelogIndex++) {
                    timelogList.add ((Timelog)parcel.readParcelable(Airport$$Parcelable.class.getClassLoader()));
                }
            }
            airport.timelog = timelogList;
            airport.time = parcel.readLong();
            airport.postal_code = parcel.readString();
            airport.state_code = parcel.readString();
            airport.flights = parcel.readInt();
            airport.isNearAirport = parcel.readInt() == 1;
            // Registers the finished airport under the id read from the stream, so later
            // back-references in this parcel return it.
            identityMap.put(identity, airport);
            return airport;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
