/*
 * Wraps a ShortDescription so it can travel in an Android Parcel, using Parceler's identity
 * tracking. The stream holds an int identity followed by the desc string. An instance already
 * written in the same IdentityCollection produces only its identity, and read returns the
 * previously built object for it. Each top-level write or createFromParcel starts its own
 * collection.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ShortDescription$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.ShortDescription>
{

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.ShortDescription$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.ShortDescription$$Parcelable>() {


        @SuppressWarnings("unchecked")
        @Override
        public com.belbeto.tracker.model.cyrovia.activity.ShortDescription$$Parcelable createFromParcel(Parcel parcel) {
            // Starts a fresh IdentityCollection, since identities from another parcel would not
            // match.
            return new com.belbeto.tracker.model.cyrovia.activity.ShortDescription$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.belbeto.tracker.model.cyrovia.activity.ShortDescription$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.activity.ShortDescription$$Parcelable[size] ;
        }

    }
    ;
    public com.belbeto.tracker.model.cyrovia.activity.ShortDescription shortDescription;

    public ShortDescription$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.ShortDescription shortDescription) {
        this.shortDescription = shortDescription;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(shortDescription, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.activity.ShortDescription description, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Any value other than -1 is this object's key from an earlier write in the same pass,
        // sent alone as a back-reference.
        int identity = identityMap .getKey(description);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // put assigns and returns a new key, which read later uses to register the rebuilt
            // object.
            parcel .writeInt(identityMap.put(description));
            parcel .writeString(description.desc);
        }
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.activity.ShortDescription getParcel() {
        return shortDescription;
    }

    public static com.belbeto.tracker.model.cyrovia.activity.ShortDescription read(Parcel parcel, IdentityCollection identityMap) {
        com.belbeto.tracker.model.cyrovia.activity.ShortDescription description;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved id means the object is still being constructed, so resolving a reference
            // to it here would be a loop.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.activity.ShortDescription)identityMap .get(identity));
        } else {
            // Register the new instance before its fields are read
            int reservedId = identityMap .reserve();
            description = new com.belbeto.tracker.model.cyrovia.activity.ShortDescription();
            // Registered under a reserved id before desc is read, so the in-progress state is
            // visible to the loop check.
            identityMap .put(reservedId, description);
            description.desc = parcel .readString();
            // Final key is the stream identity, so later back-references return this object.
            identityMap .put(identity, description);
        }
        return description;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
