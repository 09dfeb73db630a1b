/*
 * Wraps a PriceBreakDownItem so Android can pass it through a Parcel, using Parceler's
 * IdentityCollection to track which instances have already been written or read. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * and read methods. Other wrappers can call those methods with a shared collection when an item is
 * nested inside them. In the stream, an item is an int identity followed by the amount, numbers
 * and amountFormatted strings. read must consume values in exactly the order write emits them.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class PriceBreakDownItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem>
{

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem$$Parcelable>() {


        @SuppressWarnings("unchecked")
        @Override
        public com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per top-level read means identities are only meaningful
            // within this one parcel.
            return new com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem$$Parcelable[size] ;
        }

    }
    ;
    /**
     * The wrapped item, set by the constructor and handed back by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem priceBreakDownItem;

    public PriceBreakDownItem$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem priceBreakDownItem) {
        this.priceBreakDownItem = priceBreakDownItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(priceBreakDownItem, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value other than -1 means this instance was already written in this pass. Only its
        // identity is sent, and the reader resolves it to the same object.
        int identity = identityMap .getKey(item);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // put assigns a fresh key. It is written before the fields so that read can register
            // the rebuilt object under that same number.
            parcel .writeInt(identityMap.put(item));
            parcel .writeString(item.amount);
            parcel .writeString(item.numbers);
            parcel .writeString(item.amountFormatted);
        }
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem getParcel() {
        return priceBreakDownItem;
    }

    public static com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem read(Parcel parcel, IdentityCollection identityMap) {
        com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem item;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved identity belongs to an object still being built. A reference to it at
            // this point is a cycle that read cannot resolve, so it fails rather than return a
            // half-filled item.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem)identityMap .get(identity));
        } else {
            // Register the new instance before its fields are read
            int reservedId = identityMap .reserve();
            item = new com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem();
            // Binding the new object to the reserved id before any field is read lets nested reads
            // detect it as in progress.
            identityMap .put(reservedId, item);
            item.amount = parcel .readString();
            item.numbers = parcel .readString();
            item.amountFormatted = parcel .readString();
            // Re-keyed under the identity taken from the stream, so later back-references to that
            // number return this same object.
            identityMap .put(identity, item);
        }
        return item;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
