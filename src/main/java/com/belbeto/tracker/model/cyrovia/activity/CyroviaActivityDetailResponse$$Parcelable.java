/*
 * Wraps a CyroviaActivityDetailResponse for Android Parcel transport through the Parceler runtime.
 * The layout is an identity int, a length-prefixed list of details, then the requestId string.
 * Each detail is written and read through CyroviaActivityDetail$$Parcelable using this wrapper's
 * IdentityCollection. As a result, a detail that appears twice in the list, or is shared with
 * another object, is sent once and restored as one instance.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CyroviaActivityDetailResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse>
{

    /**
     * The wrapped response: getParcel returns it unchanged, and writeToParcel serializes it.
     */
    public com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse cyroviaActivityDetailResponse$$0;

    public final static Creator<CyroviaActivityDetailResponse$$Parcelable> CREATOR = new Creator<CyroviaActivityDetailResponse$$Parcelable>() {


        public CyroviaActivityDetailResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
            // A fresh IdentityCollection per top-level unparcel; nested detail reads share it.
            return new CyroviaActivityDetailResponse$$Parcelable(CyroviaActivityDetailResponse$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public CyroviaActivityDetailResponse$$Parcelable[] newArray(int size) {
            return new CyroviaActivityDetailResponse$$Parcelable[size] ;
        }

    }
    ;

    public CyroviaActivityDetailResponse$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse cyroviaActivityDetailResponse$$2) {
        this.cyroviaActivityDetailResponse$$0 = cyroviaActivityDetailResponse$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        CyroviaActivityDetailResponse$$Parcelable.write(cyroviaActivityDetailResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse cyroviaActivityDetailResponse$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written in this pass, and any other value means
        // only that identity is written.
        int identity$$0 = identityMap$$0 .getKey(cyroviaActivityDetailResponse$$1);

        // an instance already written is only referenced by its identity
        if (identity$$0!= -1) {
            parcel$$1 .writeInt(identity$$0);
            return;
        }
        // Registers the response and writes its new identity first, so read can register the
        // object before reading its details.
        parcel$$1 .writeInt((identityMap$$0.put(cyroviaActivityDetailResponse$$1)));
        // -1 marks a null list; otherwise the size is written, then each element. For example, two
        // details give 2 followed by both detail records, and an empty list gives 0.
        if (cyroviaActivityDetailResponse$$1.details == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(cyroviaActivityDetailResponse$$1 .details.size());
            for (com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail aCyroviaActivityDetail$$1 : cyroviaActivityDetailResponse$$1.details) {
                // The shared identity map goes down to each detail. For example, the same detail
                // at positions 0 and 1 writes a full record, then only its identity int.
                CyroviaActivityDetail$$Parcelable.write(aCyroviaActivityDetail$$1, parcel$$1, flags, identityMap$$0);
            }
        }
        // requestId comes after the list; read must take it in that same place.
        parcel$$1 .writeString(cyroviaActivityDetailResponse$$1.requestId);
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse getParcel() {
        return cyroviaActivityDetailResponse$$0;
    }

    /**
     * The first int is the identity: a finished known identity returns the stored response, a
     * reserved one stops with ParcelerRuntimeException, and anything else builds a new response.
     */
    public static com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$6 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse) identityMap$$1 .get(identity$$1));
        }
        // The new response is registered before the list is read, so detail reads that refer back
        // to it find this object.
        int identity$$2 = identityMap$$1 .reserve();
        com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse cyroviaActivityDetailResponse$$8;
        cyroviaActivityDetailResponse$$8 = new com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse();
        identityMap$$1 .put(identity$$2, cyroviaActivityDetailResponse$$8);
        // A negative count restores null; otherwise a pre-sized list gets exactly that many
        // details, each read with the same identity map.
        int int$$0 = parcel$$6 .readInt();
        ArrayList<com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail> list$$3;
        if (int$$0 <0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail>(int$$0);
            for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                // A detail identity already seen in this parcel yields the same
                // CyroviaActivityDetail object, so duplicate entries share one instance.
                list$$3 .add(CyroviaActivityDetail$$Parcelable.read(parcel$$6, identityMap$$1));
            }
        }
        cyroviaActivityDetailResponse$$8.details = list$$3;
        cyroviaActivityDetailResponse$$8.requestId = parcel$$6 .readString();
        // Binds the identity read at the start to the finished response, so later references in
        // the parcel resolve to it.
        identityMap$$1 .put(identity$$1, cyroviaActivityDetailResponse$$8);
        return cyroviaActivityDetailResponse$$8;
    }

}
