/*
 * Writes a CategoryDelivery to an Android Parcel and reads it back, with its name and logo as the
 * only fields. An identity index comes before the fields, so repeated references within one write
 * share a single index. read rebuilds the instance once and returns that same object when the
 * index appears again. CREATOR and writeToParcel each begin with an empty IdentityCollection, so
 * identities never carry over between parcels.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for CategoryDelivery, in the form of its generated siblings. read takes the fields in
 * the order write puts them.
 */
public class CategoryDelivery$$Parcelable implements Parcelable, ParcelWrapper<CategoryDelivery> {

    public static final Creator<CategoryDelivery$$Parcelable> CREATOR = new Creator<CategoryDelivery$$Parcelable>() {
        @Override
        public CategoryDelivery$$Parcelable createFromParcel(Parcel parcel) {
            return new CategoryDelivery$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CategoryDelivery$$Parcelable[] newArray(int size) {
            return new CategoryDelivery$$Parcelable[size];
        }
    };

    public CategoryDelivery categoryDelivery$$0;

    public CategoryDelivery$$Parcelable(CategoryDelivery categoryDelivery) {
        this.categoryDelivery$$0 = categoryDelivery;
    }

    public static void write(CategoryDelivery categoryDelivery, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written yet in this pass; any other value is written
        // alone as a back-reference.
        int identity = identityMap.getKey(categoryDelivery);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(categoryDelivery));
            // Both strings may be null, and they come back as null; a new field needs the same
            // position in read.
            parcel.writeString(categoryDelivery.name);
            parcel.writeString(categoryDelivery.logo);
        }
    }

    public static CategoryDelivery read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // If the index is known but only reserved, the object is still being filled, which points
        // to a self-reference and cannot be completed.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CategoryDelivery) identityMap.get(identity);
        } else {
            // The reservation marks the new object as under construction until its fields have
            // been read.
            int reservation = identityMap.reserve();
            CategoryDelivery categoryDelivery = new CategoryDelivery();
            identityMap.put(reservation, categoryDelivery);
            categoryDelivery.name = parcel.readString();
            categoryDelivery.logo = parcel.readString();
            // The final put binds the object to the index from the parcel, so later
            // back-references return this same instance.
            identityMap.put(identity, categoryDelivery);
            return categoryDelivery;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh map for each top-level write means every index starts over for each parcel.
        write(categoryDelivery$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CategoryDelivery getParcel() {
        return categoryDelivery$$0;
    }
}
