/*
 * Carries a CategoryItemDelivery through an Android Parcel. No fields are written, so the parcel
 * holds only an identity index for each instance, and read gives back a new, empty
 * CategoryItemDelivery. Repeated references within one write share one index, and read returns the
 * same object for them. As with the other wrappers, CREATOR and writeToParcel each start with an
 * empty IdentityCollection.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for CategoryItemDelivery, in the form of its generated siblings. read takes the fields in
 * the order write puts them.
 */
public class CategoryItemDelivery$$Parcelable implements Parcelable, ParcelWrapper<CategoryItemDelivery> {

    public static final Creator<CategoryItemDelivery$$Parcelable> CREATOR = new Creator<CategoryItemDelivery$$Parcelable>() {
        @Override
        public CategoryItemDelivery$$Parcelable createFromParcel(Parcel parcel) {
            return new CategoryItemDelivery$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CategoryItemDelivery$$Parcelable[] newArray(int size) {
            return new CategoryItemDelivery$$Parcelable[size];
        }
    };

    public CategoryItemDelivery categoryItemDelivery$$0;

    public CategoryItemDelivery$$Parcelable(CategoryItemDelivery categoryItemDelivery) {
        this.categoryItemDelivery$$0 = categoryItemDelivery;
    }

    public static void write(CategoryItemDelivery categoryItemDelivery, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(categoryItemDelivery);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Only the index is written, so the parcel records which instance this is and nothing
            // about its content.
            parcel.writeInt(identityMap.put(categoryItemDelivery));

        }
    }

    public static CategoryItemDelivery read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A repeated index returns the object already built; an index that is reserved but not yet
        // complete throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CategoryItemDelivery) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            CategoryItemDelivery categoryItemDelivery = new CategoryItemDelivery();
            // Nothing is read between the reservation and the final put, so the object is fully
            // built as soon as it is created.
            identityMap.put(reservation, categoryItemDelivery);

            // Binding the object to the parcel's index lets later back-references in the same
            // parcel resolve to it.
            identityMap.put(identity, categoryItemDelivery);
            return categoryItemDelivery;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each call writes into a new identity map, so indexes restart for every parcel.
        write(categoryItemDelivery$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CategoryItemDelivery getParcel() {
        return categoryItemDelivery$$0;
    }
}
