/*
 * Copies a TenantSchedule into an Android Parcel and back as a Parceler ParcelWrapper.
 * writeToParcel and CREATOR each create a new IdentityCollection for the static write and read. A
 * full record is an identity int followed by ramaining_minutes, ramaining_hours and status. An
 * instance seen again is written as its int alone. read must consume the fields in the order write
 * emits them.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class TenantSchedule$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule>
{

    /**
     * The wrapped schedule: the constructor sets it, getParcel returns it and writeToParcel
     * serializes it.
     */
    public com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule tenantSchedule$$0;
    /**
     * Android finds this static field by name when it unmarshals the wrapper.
     */
    public final static Creator<com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule$$Parcelable> CREATOR = new Creator<com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule$$Parcelable>() {


        // A fresh IdentityCollection for each unmarshal.
        public TenantSchedule$$Parcelable createFromParcel(Parcel parcel$$9) {
            return new TenantSchedule$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule$$Parcelable.read(parcel$$9, new IdentityCollection()));
        }

        public TenantSchedule$$Parcelable[] newArray(int size) {
            return new TenantSchedule$$Parcelable[size] ;
        }

    }
    ;

    public TenantSchedule$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule tenantSchedule$$2) {
        tenantSchedule$$0 = tenantSchedule$$2;
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule getParcel() {
        return tenantSchedule$$0;
    }

    public void writeToParcel(Parcel parcel$$8, int flags) {
        com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule$$Parcelable.write(tenantSchedule$$0, parcel$$8, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule tenantSchedule$$1, Parcel parcel$$8, int flags, IdentityCollection identityMap$$1) {
        // -1 means this instance has not yet been written through this collection.
        int identity$$1 = identityMap$$1 .getKey(tenantSchedule$$1);
        // A repeated instance is written as its key alone, and read returns the object already
        // rebuilt under that key.
        if (identity$$1 != -1) {
            parcel$$8 .writeInt(identity$$1);
        } else {
            // The new key is written first. Two ints and a string follow, and swapping the two
            // ints here without swapping them in read would exchange minutes and hours.
            parcel$$8 .writeInt((identityMap$$1.put(tenantSchedule$$1)));
            parcel$$8 .writeInt(tenantSchedule$$1.ramaining_minutes);
            parcel$$8 .writeInt(tenantSchedule$$1.ramaining_hours);
            parcel$$8 .writeString(tenantSchedule$$1.status);
        }
    }

    /**
     * Reverses write: it reads the identity int, then either returns the known schedule or reads
     * its three fields in write's order.
     */
    public static com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule read(Parcel parcel$$8, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$8 .readInt();
        if (identityMap$$3 .containsKey(identity$$3)) {
            // A reserved identity means the schedule is not finished yet, and read throws instead
            // of returning it.
            if (identityMap$$3 .isReserved(identity$$3)) {
                 throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule) (identityMap$$3 .get(identity$$3)));
            }
        } else {
            // The schedule is registered under a reserved key before its fields are read and under
            // the parcel's identity once they are set.
            int key$$5 = identityMap$$3 .reserve();
            com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule tenantSchedule$$3 = new com.belbeto.tracker.model.cyrovia.airport.orders.TenantSchedule();
            identityMap$$3 .put(key$$5 , tenantSchedule$$3);
            tenantSchedule$$3 .ramaining_minutes = parcel$$8 .readInt();
            tenantSchedule$$3 .ramaining_hours = parcel$$8 .readInt();
            tenantSchedule$$3 .status = parcel$$8 .readString();
            identityMap$$3 .put(identity$$3 , tenantSchedule$$3);
            return tenantSchedule$$3;
        }
    }

}
