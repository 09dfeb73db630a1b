/*
 * Parcels a Schedule as an identity id followed by close and then open, both nullable strings.
 * read takes them back in that order and returns the existing instance for a repeated id.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Schedule$$Parcelable
    implements Parcelable, ParcelWrapper<Schedule>
{

    public Schedule schedule;
    public static final Parcelable.Creator<Schedule$$Parcelable> CREATOR = new Parcelable.Creator<Schedule$$Parcelable>() {


        public Schedule$$Parcelable createFromParcel(Parcel parcel) {
            return new Schedule$$Parcelable(Schedule$$Parcelable.read(parcel, ((IdentityCollection) (new IdentityCollection()))));
        }

        public Schedule$$Parcelable[] newArray(int size) {
            return new Schedule$$Parcelable[size];
        }

    }
;

    public Schedule$$Parcelable(Schedule schedule) {
        this.schedule = schedule;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call, so ids restart for each parcel.
        write(schedule, parcel, flags, (new IdentityCollection()));
    }

    /**
     * The shared identityMap keeps a Schedule referenced twice within one parcel from being stored
     * twice.
     */
    public static void write(Schedule schedule, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(schedule);
        if (id != -1) {
            // Already written: only its identity goes into the parcel
            parcel.writeInt(id);
        } else {
            id = (identityMap.put(schedule));
            parcel.writeInt(id);
            // close precedes open here and in read; swapping only one side would exchange the two
            // times.
            parcel.writeString(schedule.close);
            parcel.writeString(schedule.open);
        }
    }

    public Schedule getParcel() {
        return schedule;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The reservation is registered before the strings are read, and afterwards the id read first
     * is bound to the finished object.
     */
    public static Schedule read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Schedule)identityMap.get(id);
        }
        // Register the instance before reading its fields so reference loops are detected
        int reservation = identityMap.reserve();
        Schedule schedule = new Schedule();
        identityMap.put(reservation, schedule);
        schedule.close = parcel.readString();
        schedule.open = parcel.readString();
        identityMap.put(id, schedule);
        return schedule;
    }
}
