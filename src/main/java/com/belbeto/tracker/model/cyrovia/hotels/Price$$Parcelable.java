/*
 * Moves a Price through an Android Parcel, using Parceler's IdentityCollection to give each
 * instance an int key. writeToParcel and CREATOR.createFromParcel start a new collection and call
 * the static write and read, which other wrappers can call with a shared collection. The parcel
 * holds the key, then providerValue, providerCurrency, currency and value, and read takes them in
 * that same order, so the two lists must change together.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Price$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.Price>
{

    public com.belbeto.tracker.model.cyrovia.hotels.Price wrappedPrice;

    public Price$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.Price wrappedPrice) {
        this.wrappedPrice = wrappedPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with a new IdentityCollection, and createFromParcel reads with a new one,
        // so both sides begin from the same empty state.
        Price$$Parcelable.write(wrappedPrice, parcel, flags, new IdentityCollection());
    }

    /**
     * When getKey finds the price already in identityMap, only its existing key is written.
     * Otherwise put assigns a key, which is written before the fields so that read can register
     * the rebuilt instance under it.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.hotels.Price price, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(price);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(price));
            parcel.writeString(price.providerValue);
            parcel.writeString(price.providerCurrency);
            parcel.writeString(price.currency);
            parcel.writeString(price.value);
        }
    }

    public static final Parcelable.Creator<Price$$Parcelable> CREATOR = new Parcelable.Creator<Price$$Parcelable>() {


        @Override
        public Price$$Parcelable[] newArray(int size) {
            return new Price$$Parcelable[size];
        }

        @Override
        public Price$$Parcelable createFromParcel(Parcel parcel) {
            return new Price$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    /**
     * A key already in identityMap returns the instance stored for it. If isReserved reports that
     * key, a ParcelerRuntimeException stops the read instead.
     */
    public static com.belbeto.tracker.model.cyrovia.hotels.Price read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (com.belbeto.tracker.model.cyrovia.hotels.Price)identityMap.get(identity);
        }

        com.belbeto.tracker.model.cyrovia.hotels.Price instance__ = new com.belbeto.tracker.model.cyrovia.hotels.Price();
        // The new Price is put under a reserved index before its strings are read, and is stored
        // again under the parcel's key once filled, so later reads of that key return this same
        // instance.
        int processedIndex = identityMap.reserve();
        identityMap.put(processedIndex, instance__);
        instance__ .providerValue = parcel.readString();
        instance__ .providerCurrency = parcel.readString();
        instance__ .currency = parcel.readString();
        instance__ .value = parcel.readString();
        identityMap.put(identity, instance__);
        return instance__;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.hotels.Price getParcel() {
        return wrappedPrice;
    }

}
