/*
 * Converts a Description to and from an Android Parcel through the Parceler runtime. Its two parts
 * are not flattened into strings here. They are handed to the LongDescription and ShortDescription
 * wrappers, which receive the same parcel and the same IdentityCollection. An object shared across
 * the whole nested write is therefore emitted once, and on reading it resolves to a single
 * instance. Write and read must keep the same order: the identity, then the long part, then the
 * short part.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Description$$Parcelable implements Parcelable, ParcelWrapper<Description> {

    public Description description$$0;

    public Description$$Parcelable(Description description$$2) {
        description$$0 = description$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
		write(description$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(Description description$$1, Parcel parcel$$4, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(description$$1);
        if (identity$$1 != -1) {
            parcel$$4.writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$1.put(description$$1);
            parcel$$4.writeInt(identity$$1);
            // Long must come before short because read consumes them in that order. Passing this
            // same map lets a shared part be written as a bare identity.
            LongDescription$$Parcelable.write(description$$1.longDescription, parcel$$4, flags, identityMap$$1);
            ShortDescription$$Parcelable.write(description$$1.shortDescription, parcel$$4, flags, identityMap$$1);
        }
    }

    @Override
    public Description getParcel() {
        return description$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Description$$Parcelable> CREATOR = new Parcelable.Creator<Description$$Parcelable>() {
        @Override
        public Description$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Description$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Description$$Parcelable[] newArray(int size) {
            return new Description$$Parcelable[size];
        }
    };

    public static Description read(Parcel parcel$$7, IdentityCollection identityMap$$4) {

        int identity$$4 = parcel$$7.readInt();
        // A known identity refers to an instance already read, or one still being built
        if (identityMap$$4.containsKey(identity$$4)) {
			if (identityMap$$4.isReserved(identity$$4)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Description)identityMap$$4.get(identity$$4);
        }

        Description description$$0 = new Description();
        int mapping$$1 = identityMap$$4.reserve();
        identityMap$$4.put(mapping$$1,description$$0);
        // These nested reads run while this Description is registered only under its reserved key.
        // Its parcel identity is added after both parts have been read.
        description$$0.longDescription = LongDescription$$Parcelable.read(parcel$$7, identityMap$$4);
        description$$0.shortDescription = ShortDescription$$Parcelable.read(parcel$$7, identityMap$$4);
        identityMap$$4.put(identity$$4, description$$0);
        return description$$0;
    }

}
