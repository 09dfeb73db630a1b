/*
 * Converts a CyroviaActivityPricing into Parcel values and back, passing priceBreakDown to
 * PriceBreakDown$$Parcelable with the same IdentityCollection. writeToParcel and the CREATOR each
 * start a fresh collection. Enclosing wrappers such as CyroviaActivityInfo$$Parcelable call the
 * static write and read with their own collection, so a pricing object shared within one payload
 * is written once.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CyroviaActivityPricing. After the identity int it writes price,
 * priceFormatted, currency, tax and then priceBreakDown, and read consumes them in that order.
 */
public class CyroviaActivityPricing$$Parcelable
        implements Parcelable, ParcelWrapper<CyroviaActivityPricing> {

    /**
     * The wrapped pricing object, returned by getParcel.
     */
    public CyroviaActivityPricing cyroviaActivityPricing$$0;

    public CyroviaActivityPricing$$Parcelable(CyroviaActivityPricing cyroviaActivityPricing$$2) {
        cyroviaActivityPricing$$0 = cyroviaActivityPricing$$2;
    }

    public final static Parcelable.Creator<CyroviaActivityPricing$$Parcelable> CREATOR = new Creator<CyroviaActivityPricing$$Parcelable>() {
        public CyroviaActivityPricing$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CyroviaActivityPricing$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CyroviaActivityPricing$$Parcelable[] newArray(int size) {
            return new CyroviaActivityPricing$$Parcelable[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(cyroviaActivityPricing$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(CyroviaActivityPricing cyroviaActivityPricing$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // -1 marks a first appearance in this payload. A known instance is written as its int
        // alone.
        int identity$$0 = identityMap$$1.getKey(cyroviaActivityPricing$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // Four strings, then the nested breakdown. read takes them in the same order, so
            // reordering one side alone shifts every later value.
            parcel$$1.writeInt(identityMap$$1.put(cyroviaActivityPricing$$1));
            parcel$$1.writeString(cyroviaActivityPricing$$1.price);
            parcel$$1.writeString(cyroviaActivityPricing$$1.priceFormatted);
            parcel$$1.writeString(cyroviaActivityPricing$$1.currency);
            parcel$$1.writeString(cyroviaActivityPricing$$1.tax);
            PriceBreakDown$$Parcelable.write(cyroviaActivityPricing$$1.priceBreakDown, parcel$$1, flags, identityMap$$1);
        }
    }

    public static CyroviaActivityPricing read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$3.readInt();
        // A known int returns the instance already rebuilt, so two references to one pricing
        // object are still one object after reading.
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CyroviaActivityPricing) identityMap$$2.get(identity$$1);
        } else {
            // reserve a slot so nested reads can detect a loop back to this instance
            int reservation$$0 = identityMap$$2.reserve();
            CyroviaActivityPricing cyroviaActivityPricing$$3 = new CyroviaActivityPricing();
            // Stored before its fields are read, so a nested back reference resolves to it.
            identityMap$$2.put(reservation$$0, cyroviaActivityPricing$$3);
            cyroviaActivityPricing$$3.price = parcel$$3.readString();
            cyroviaActivityPricing$$3.priceFormatted = parcel$$3.readString();
            cyroviaActivityPricing$$3.currency = parcel$$3.readString();
            cyroviaActivityPricing$$3.tax = parcel$$3.readString();
            // Uses the same collection, so a breakdown already seen in this payload comes back as
            // the existing instance.
            cyroviaActivityPricing$$3.priceBreakDown = PriceBreakDown$$Parcelable.read(parcel$$3, identityMap$$2);
            // Records the finished object under the int read from the stream.
            identityMap$$2.put(identity$$1, cyroviaActivityPricing$$3);
            return cyroviaActivityPricing$$3;
        }
    }

    public CyroviaActivityPricing getParcel() {
        return cyroviaActivityPricing$$0;
    }
}
