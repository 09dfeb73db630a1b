/*
 * Converts a Category to and from an Android Parcel through the Parceler runtime. Writing emits an
 * integer identity for the object followed by its name and id strings, and reading consumes the
 * same integer and strings in the same order. Both directions thread an IdentityCollection through
 * the calls. An object met twice in one pass is written once, and later occurrences are written as
 * just its identity. When reading, a repeated identity returns the instance already built. CREATOR
 * is what Android uses to rebuild the wrapper from a parcel.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Category$$Parcelable implements Parcelable, ParcelWrapper<Category> {

    /**
     * The instance given to the constructor; getParcel returns it and writeToParcel serializes it.
     */
    public Category category$$0;

    public Category$$Parcelable(Category category$$2) {
        category$$0 = category$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
		// Each top-level write starts a new identity map, so repeated objects are only recognised
		// within this one call and the nested writes it makes.
		write(category$$0, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * An object that already has an identity in the map is written as that int alone. Otherwise it
     * is registered, and the int is followed by categoryName and then categoryId. Example: writing
     * one Category twice with the same map emits identity, name, id the first time and only the
     * identity the second time.
     */
    public static void write(Category category$$1, Parcel parcel$$4, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(category$$1);
        if (identity$$1 != -1) {
            parcel$$4.writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$1.put(category$$1);
            parcel$$4.writeInt(identity$$1);
            parcel$$4.writeString(category$$1.categoryName);
            parcel$$4.writeString(category$$1.categoryId);
        }
    }

    @Override
    public Category getParcel() {
        return category$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Category$$Parcelable> CREATOR = new Parcelable.Creator<Category$$Parcelable>() {
        @Override
        public Category$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Category$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Category$$Parcelable[] newArray(int size) {
            return new Category$$Parcelable[size];
        }
    };

    public static Category read(Parcel parcel$$7, IdentityCollection identityMap$$4) {

        int identity$$4 = parcel$$7.readInt();
        // A known identity refers to an instance already read, or one still being built
        if (identityMap$$4.containsKey(identity$$4)) {
			if (identityMap$$4.isReserved(identity$$4)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Category)identityMap$$4.get(identity$$4);
        }

        Category category$$0 = new Category();
        // The new instance is registered under a freshly reserved key before its fields are read.
        // It is added under the identity read from the parcel only after both strings are filled
        // in.
        int mapping$$1 = identityMap$$4.reserve();
        identityMap$$4.put(mapping$$1,category$$0);
        category$$0.categoryName = parcel$$7.readString();
        category$$0.categoryId = parcel$$7.readString();
        identityMap$$4.put(identity$$4, category$$0);
        return category$$0;
    }

}
