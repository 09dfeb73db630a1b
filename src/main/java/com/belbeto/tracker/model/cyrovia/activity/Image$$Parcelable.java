/*
 * Converts an Image to and from an Android Parcel through the Parceler runtime. A write emits an
 * identity int followed by the path string, and a read consumes them in the same order. The
 * IdentityCollection passed through both directions lets an image met again in the same pass be
 * written as just its identity. When read, that identity returns the same instance. CREATOR
 * rebuilds the wrapper, and newArray supplies arrays of the wrapper type.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Image$$Parcelable implements Parcelable, ParcelWrapper<Image> {

    public Image image$$0;

    public Image$$Parcelable(Image image$$2) {
        image$$0 = image$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
		write(image$$0, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * If this image was already written in the pass, only its identity int goes out. Otherwise it
     * is registered and the int is followed by path.
     */
    public static void write(Image image$$1, Parcel parcel$$4, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(image$$1);
        if (identity$$1 != -1) {
            parcel$$4.writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$1.put(image$$1);
            parcel$$4.writeInt(identity$$1);
            parcel$$4.writeString(image$$1.path);
        }
    }

    @Override
    public Image getParcel() {
        return image$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Image$$Parcelable> CREATOR = new Parcelable.Creator<Image$$Parcelable>() {
        @Override
        public Image$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Image$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Image$$Parcelable[] newArray(int size) {
            return new Image$$Parcelable[size];
        }
    };

    /**
     * A known identity that is still reserved means the object refers back into itself, and an
     * exception is thrown. A known identity that is complete returns the existing instance without
     * reading path.
     */
    public static Image read(Parcel parcel$$7, IdentityCollection identityMap$$4) {

        int identity$$4 = parcel$$7.readInt();
        // A known identity refers to an instance already read, or one still being built
        if (identityMap$$4.containsKey(identity$$4)) {
			if (identityMap$$4.isReserved(identity$$4)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Image)identityMap$$4.get(identity$$4);
        }

        Image image$$0 = new Image();
        int mapping$$1 = identityMap$$4.reserve();
        identityMap$$4.put(mapping$$1,image$$0);
        image$$0.path = parcel$$7.readString();
        identityMap$$4.put(identity$$4, image$$0);
        return image$$0;
    }

}
