/*
 * Wraps a CyroviaActivityFragment for Android Parcel transport through the Parceler runtime. The
 * layout is an identity int followed by typeId, type and value as strings, in that order. Read
 * must take them back in that order, or the values land in the wrong fields. writeToParcel and the
 * CREATOR each open a fresh IdentityCollection, while callers that pass their own collection get
 * shared instances written once.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CyroviaActivityFragment$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment>
{

    /**
     * The wrapped fragment: getParcel returns it unchanged, and writeToParcel serializes it.
     */
    public com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment cyroviaActivityFragment$$0;

    public final static Creator<CyroviaActivityFragment$$Parcelable> CREATOR = new Creator<CyroviaActivityFragment$$Parcelable>() {


        public CyroviaActivityFragment$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
            // A fresh IdentityCollection per top-level unparcel, so identities from other parcels
            // never match.
            return new CyroviaActivityFragment$$Parcelable(CyroviaActivityFragment$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public CyroviaActivityFragment$$Parcelable[] newArray(int size) {
            // Required by Parcelable.Creator; every slot of the returned array is null.
            return new CyroviaActivityFragment$$Parcelable[size] ;
        }

    }
    ;

    public CyroviaActivityFragment$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment cyroviaActivityFragment$$2) {
        this.cyroviaActivityFragment$$0 = cyroviaActivityFragment$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        CyroviaActivityFragment$$Parcelable.write(cyroviaActivityFragment$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment cyroviaActivityFragment$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for a fragment not yet written in this pass; otherwise only its identity
        // int is written.
        int identity$$0 = identityMap$$0 .getKey(cyroviaActivityFragment$$1);

        // an instance already written is only referenced by its identity
        if (identity$$0!= -1) {
            parcel$$1 .writeInt(identity$$0);
            return;
        }
        // put registers the fragment and returns its identity, written ahead of the strings so
        // read can match later references.
        parcel$$1 .writeInt((identityMap$$0.put(cyroviaActivityFragment$$1)));
        // Null strings go through writeString and come back through readString in the same slot.
        parcel$$1 .writeString(cyroviaActivityFragment$$1.typeId);
        parcel$$1 .writeString(cyroviaActivityFragment$$1.type);
        parcel$$1 .writeString(cyroviaActivityFragment$$1.value);
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment getParcel() {
        return cyroviaActivityFragment$$0;
    }

    /**
     * The first int is the identity: a finished known identity returns the stored fragment, a
     * reserved one stops with ParcelerRuntimeException, and any other identity builds a new
     * fragment.
     */
    public static com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$6 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment) identityMap$$1 .get(identity$$1));
        }
        // The empty fragment is reserved and stored before its strings are read, matching the
        // order used for the other wrapped types.
        int identity$$2 = identityMap$$1 .reserve();
        com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment cyroviaActivityFragment$$8;
        cyroviaActivityFragment$$8 = new com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment();
        identityMap$$1 .put(identity$$2, cyroviaActivityFragment$$8);
        // Reads typeId, type, then value, the exact order write used.
        cyroviaActivityFragment$$8.typeId = parcel$$6 .readString();
        cyroviaActivityFragment$$8.type = parcel$$6 .readString();
        cyroviaActivityFragment$$8.value = parcel$$6 .readString();
        // Binds the parcel identity to the finished fragment, so a repeat of that identity in this
        // parcel returns the same object.
        identityMap$$1 .put(identity$$1, cyroviaActivityFragment$$8);
        return cyroviaActivityFragment$$8;
    }

}
