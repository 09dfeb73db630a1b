/*
 * Converts a CyroviaActivityInfo, with the objects it references, into Parcel values and rebuilds
 * it from them, so it can go wherever Android expects a Parcelable. writeToParcel and the CREATOR
 * each open a fresh IdentityCollection and pass it to the static write or read. Those recurse into
 * the wrappers for additions, passengers, voucher remarks, pricing, location and cancellation
 * policy, using the same collection. That way an instance met twice in one payload is written once
 * and after that referred to by its int.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around an CyroviaActivityInfo. The layout is an identity int, then, only
 * on an instance's first appearance in one payload, its fields in the order write emits them.
 */
public class CyroviaActivityInfo$$Parcelable
        implements Parcelable, ParcelWrapper<CyroviaActivityInfo> {

    /**
     * The wrapped instance: either the object given to the constructor or the one rebuilt by
     * CREATOR. writeToParcel serialises it and getParcel returns it.
     */
    public CyroviaActivityInfo cyroviaActivityInfo$$0;

    public CyroviaActivityInfo$$Parcelable(CyroviaActivityInfo cyroviaActivityInfo$$2) {
        cyroviaActivityInfo$$0 = cyroviaActivityInfo$$2;
    }

    /**
     * Android uses this to rebuild the wrapper. Each call starts its own IdentityCollection, so
     * identity ints in one parcel never resolve to objects from another parcel.
     */
    public final static Parcelable.Creator<CyroviaActivityInfo$$Parcelable> CREATOR = new Creator<CyroviaActivityInfo$$Parcelable>() {
        public CyroviaActivityInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CyroviaActivityInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CyroviaActivityInfo$$Parcelable[] newArray(int size) {
            return new CyroviaActivityInfo$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(cyroviaActivityInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Static so that enclosing wrappers can call it with their own collection. flags is passed
     * unchanged to each nested write.
     */
    public static void write(CyroviaActivityInfo cyroviaActivityInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an instance not yet written in this payload. Otherwise only the
        // earlier int is repeated, so a second reference costs four bytes.
        int identity$$0 = identityMap$$1.getKey(cyroviaActivityInfo$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance before its fields go out, so a nested object that points
            // back here writes only this int instead of recursing without end.
            parcel$$1.writeInt(identityMap$$1.put(cyroviaActivityInfo$$1));
            CyroviaActivityAdditions$$Parcelable.write(cyroviaActivityInfo$$1.activityAdditions, parcel$$1, flags, identityMap$$1);
            parcel$$1.writeString(cyroviaActivityInfo$$1.date);
            // A null list is written as -1 and an empty one as 0, so the two stay distinct. For
            // example, two passengers give 2 followed by two Passenger records.
            if (cyroviaActivityInfo$$1.passengers == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(cyroviaActivityInfo$$1.passengers.size());
                for (Passenger item$$2 : cyroviaActivityInfo$$1.passengers) {
                    Passenger$$Parcelable.write(item$$2, parcel$$1, flags, identityMap$$1);
                }
            }
            parcel$$1.writeString(cyroviaActivityInfo$$1.thumb);
            VoucherRemarks$$Parcelable.write(cyroviaActivityInfo$$1.voucherRemarks, parcel$$1, flags, identityMap$$1);
            parcel$$1.writeString(cyroviaActivityInfo$$1.categoryName);
            parcel$$1.writeString(cyroviaActivityInfo$$1.termsAndConditions);
            parcel$$1.writeString(cyroviaActivityInfo$$1.activityId);
            parcel$$1.writeString(cyroviaActivityInfo$$1.starsLevel);
            CyroviaActivityPricing$$Parcelable.write(cyroviaActivityInfo$$1.activityPricing, parcel$$1, flags, identityMap$$1);
            parcel$$1.writeString(cyroviaActivityInfo$$1.name);
            parcel$$1.writeString(cyroviaActivityInfo$$1.specialRequests);
            parcel$$1.writeString(cyroviaActivityInfo$$1.optionId);
            Location$$Parcelable.write(cyroviaActivityInfo$$1.location, parcel$$1, flags, identityMap$$1);
            parcel$$1.writeString(cyroviaActivityInfo$$1.activityPhone);
            CancellationPolicy$$Parcelable.write(cyroviaActivityInfo$$1.cancellationPolicy, parcel$$1, flags, identityMap$$1);
        }
    }

    /**
     * Mirrors write. The first int either names an instance already built in this payload, which
     * is returned as is, or is new, in which case the fields follow it.
     */
    public static CyroviaActivityInfo read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CyroviaActivityInfo) identityMap$$2.get(identity$$1);
        } else {
            // reserve a slot so nested reads can detect a loop back to this instance
            int reservation$$0 = identityMap$$2.reserve();
            // The no-arg constructor is required, and the fields are assigned directly afterwards,
            // so they must stay accessible from this package.
            CyroviaActivityInfo cyroviaActivityInfo$$3 = new CyroviaActivityInfo();
            // Storing the empty instance before any field is read lets a nested back reference
            // resolve to this object while it is still being filled.
            identityMap$$2.put(reservation$$0, cyroviaActivityInfo$$3);
            cyroviaActivityInfo$$3.activityAdditions = CyroviaActivityAdditions$$Parcelable.read(parcel$$3, identityMap$$2);
            cyroviaActivityInfo$$3.date = parcel$$3.readString();
            // Any negative count, not only -1, reads back as null, and 0 yields an empty list.
            int int$$0 = parcel$$3.readInt();
            ArrayList<Passenger> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                // Presized to the stored count. The field ends up an ArrayList whatever List type
                // the written object held.
                list$$0 = new ArrayList<Passenger>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$0.add(Passenger$$Parcelable.read(parcel$$3, identityMap$$2));
                }
            }
            cyroviaActivityInfo$$3.passengers = list$$0;
            cyroviaActivityInfo$$3.thumb = parcel$$3.readString();
            cyroviaActivityInfo$$3.voucherRemarks = VoucherRemarks$$Parcelable.read(parcel$$3, identityMap$$2);
            cyroviaActivityInfo$$3.categoryName = parcel$$3.readString();
            cyroviaActivityInfo$$3.termsAndConditions = parcel$$3.readString();
            cyroviaActivityInfo$$3.activityId = parcel$$3.readString();
            cyroviaActivityInfo$$3.starsLevel = parcel$$3.readString();
            cyroviaActivityInfo$$3.activityPricing = CyroviaActivityPricing$$Parcelable.read(parcel$$3, identityMap$$2);
            cyroviaActivityInfo$$3.name = parcel$$3.readString();
            cyroviaActivityInfo$$3.specialRequests = parcel$$3.readString();
            cyroviaActivityInfo$$3.optionId = parcel$$3.readString();
            cyroviaActivityInfo$$3.location = Location$$Parcelable.read(parcel$$3, identityMap$$2);
            cyroviaActivityInfo$$3.activityPhone = parcel$$3.readString();
            cyroviaActivityInfo$$3.cancellationPolicy = CancellationPolicy$$Parcelable.read(parcel$$3, identityMap$$2);
            // Registers the finished instance under the int read from the stream, so a later
            // occurrence of that int in the same payload returns this object.
            identityMap$$2.put(identity$$1, cyroviaActivityInfo$$3);
            return cyroviaActivityInfo$$3;
        }
    }

    public CyroviaActivityInfo getParcel() {
        return cyroviaActivityInfo$$0;
    }
}
