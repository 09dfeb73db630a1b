/*
 * Writes a Rule into an Android Parcel as an identity number followed by three strings, and reads
 * it back from the same layout. An instance already recorded in the shared IdentityCollection is
 * written only as its number. For such a number, read returns the stored instance instead of
 * building a new one.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Rule$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.car.Rule> {

    public com.belbeto.tracker.model.cyrovia.car.Rule rule$$0;

    public Rule$$Parcelable(com.belbeto.tracker.model.cyrovia.car.Rule
                                    rule$$2) {
        rule$$0 = rule$$2;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.car.Rule getParcel() {
        return rule$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(rule$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.car.Rule rule$$1,
                             Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        // -1 means this collection has not yet seen the instance.
        int identity = identityMap$$1.getKey(rule$$1);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(rule$$1));
            // The strings go out as text, id, title, which differs from the field order in Rule,
            // and read must use this same order or the values land in the wrong fields.
            // Parcel.writeString accepts null, and readString gives null back.
            parcel$$3.writeString(rule$$1.text);
            parcel$$3.writeString(rule$$1.id);
            parcel$$3.writeString(rule$$1.title);
        }
    }

    /**
     * Each createFromParcel call starts a new IdentityCollection, so identities from other parcels
     * never apply.
     */
    public static final Creator<com.belbeto.tracker.model.cyrovia.car.Rule$$Parcelable> CREATOR =
            new Creator<com.belbeto.tracker.model.cyrovia.car.Rule$$Parcelable>() {
                @Override
                public com.belbeto.tracker.model.cyrovia.car.Rule$$Parcelable createFromParcel(Parcel parcel$$0) {
                    return new com.belbeto.tracker.model.cyrovia.car.Rule$$Parcelable(read(parcel$$0,
                            new IdentityCollection()));
                }

                @Override
                public com.belbeto.tracker.model.cyrovia.car.Rule$$Parcelable[] newArray(int size) {
                    return new com.belbeto.tracker.model.cyrovia.car.Rule$$Parcelable[size];
                }
            };

    public static com.belbeto.tracker.model.cyrovia.car.Rule read
            (Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity = parcel$$1.readInt();
        // A known identity refers to a Rule already read from this parcel; a reserved one means
        // that Rule's construction has not finished, so reading fails.
        if (identityMap$$0.containsKey(identity)) {
            if (identityMap$$0.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and " +
                        "deseralization cannot continue.  This error is most likely due to using @ParcelConstructor" +
                        " or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.car.Rule) identityMap$$0.get(identity);
        }
        // The instance is held under a reserved slot while its strings are read, and filed under
        // the parcel's identity afterward.
        int id = identityMap$$0.reserve();
        com.belbeto.tracker.model.cyrovia.car.Rule rule$$3 =
                new com.belbeto.tracker.model.cyrovia.car.Rule();
        identityMap$$0.put(id, rule$$3);
        rule$$3.text = parcel$$1.readString();
        rule$$3.id = parcel$$1.readString();
        rule$$3.title = parcel$$1.readString();
        identityMap$$0.put(identity, rule$$3);
        return rule$$3;
    }
}
