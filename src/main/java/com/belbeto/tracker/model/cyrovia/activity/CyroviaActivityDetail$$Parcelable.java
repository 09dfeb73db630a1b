/*
 * Wraps a CyroviaActivityDetail for Android Parcel transport through the Parceler runtime.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read. The response wrapper also calls write and read, passing in its own shared
 * collection. Because of that shared collection, an instance reached twice in one graph is written
 * once and read back as the same object. Nested description, media, error detail and location
 * values go through their own wrappers on the same parcel and the same collection.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Android parcel wrapper for CyroviaActivityDetail. The parcel holds no field names, so write
 * and read must handle the same fields in the same order, or every later value shifts.
 */
public class CyroviaActivityDetail$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail>
{

    /**
     * The wrapped instance: getParcel returns it unchanged, and writeToParcel serializes it.
     */
    public com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail cyroviaActivityDetail$$0;

    public final static Creator<CyroviaActivityDetail$$Parcelable> CREATOR = new Creator<CyroviaActivityDetail$$Parcelable>() {


        public CyroviaActivityDetail$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
            // A new IdentityCollection per top-level unparcel, so identities read here start fresh
            // and never match objects from another parcel.
            return new CyroviaActivityDetail$$Parcelable(CyroviaActivityDetail$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public CyroviaActivityDetail$$Parcelable[] newArray(int size) {
            // Required by Parcelable.Creator; the array comes back with every slot null.
            return new CyroviaActivityDetail$$Parcelable[size] ;
        }

    }
    ;

    public CyroviaActivityDetail$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail cyroviaActivityDetail$$2) {
        this.cyroviaActivityDetail$$0 = cyroviaActivityDetail$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        CyroviaActivityDetail$$Parcelable.write(cyroviaActivityDetail$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail cyroviaActivityDetail$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written in this pass, and any other value is the
        // identity it was written under.
        int identity$$0 = identityMap$$0 .getKey(cyroviaActivityDetail$$1);

        // an instance already written is only referenced by its identity
        if (identity$$0!= -1) {
            parcel$$1 .writeInt(identity$$0);
            return;
        }
        // put registers the instance and returns its new identity, which is written ahead of the
        // fields. This lets read register the object before its children and resolve later
        // back-references to it.
        parcel$$1 .writeInt((identityMap$$0.put(cyroviaActivityDetail$$1)));
        parcel$$1 .writeString(cyroviaActivityDetail$$1.code);
        parcel$$1 .writeString(cyroviaActivityDetail$$1.errorType);
        // Each string list is length-prefixed: -1 for null, otherwise the size followed by each
        // element. For example, ["A","B"] becomes 2,"A","B", and an empty list writes 0, so null
        // and empty stay distinct after read.
        if (cyroviaActivityDetail$$1.errorCodes == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(cyroviaActivityDetail$$1 .errorCodes.size());
            for (String s$$2 : cyroviaActivityDetail$$1.errorCodes) {
                parcel$$1 .writeString(s$$2);
            }
        }
        if (cyroviaActivityDetail$$1.errorMessage == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(cyroviaActivityDetail$$1 .errorMessage.size());
            for (String s$$3 : cyroviaActivityDetail$$1.errorMessage) {
                parcel$$1 .writeString(s$$3);
            }
        }
        // Nested objects pass the same flags and identity map, so a Description, Media or Location
        // shared elsewhere in the graph is written only once.
        Description$$Parcelable.write(cyroviaActivityDetail$$1.description, parcel$$1, flags, identityMap$$0);
        Media$$Parcelable.write(cyroviaActivityDetail$$1.media, parcel$$1, flags, identityMap$$0);
        // Written as a long and read back with readLong; any other width would shift everything
        // after it.
        parcel$$1 .writeLong(cyroviaActivityDetail$$1 .error);
        parcel$$1 .writeString(cyroviaActivityDetail$$1.categoryName);
        parcel$$1 .writeString(cyroviaActivityDetail$$1.activityId);
        parcel$$1 .writeString(cyroviaActivityDetail$$1.provider);
        parcel$$1 .writeString(cyroviaActivityDetail$$1.starsLevel);
        parcel$$1 .writeString(cyroviaActivityDetail$$1.name);
        TouricoErrorDetail$$Parcelable.write(cyroviaActivityDetail$$1.errorDetail, parcel$$1, flags, identityMap$$0);
        Location$$Parcelable.write(cyroviaActivityDetail$$1.location, parcel$$1, flags, identityMap$$0);
        parcel$$1 .writeString(cyroviaActivityDetail$$1.activityPhone);
        if (cyroviaActivityDetail$$1.errorMessageText == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(cyroviaActivityDetail$$1 .errorMessageText.size());
            for (String s$$4 : cyroviaActivityDetail$$1.errorMessageText) {
                parcel$$1 .writeString(s$$4);
            }
        }
        // The boolean travels as the int 1 or 0.
        parcel$$1 .writeInt((cyroviaActivityDetail$$1.favorite)? 1 : 0);
    }

    public int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail getParcel() {
        return cyroviaActivityDetail$$0;
    }

    /**
     * The first int is the identity. A known, finished identity returns the object already built;
     * otherwise a new object is built field by field.
     */
    public static com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$6 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // An identity that is known but still only reserved is treated as an instance loop,
            // and reading stops with ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail) identityMap$$1 .get(identity$$1));
        }
        // The empty object is reserved and stored before any field is read, so nested reads that
        // point back to it resolve to this instance instead of building it again.
        int identity$$2 = identityMap$$1 .reserve();
        com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail cyroviaActivityDetail$$8;
        cyroviaActivityDetail$$8 = new com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail();
        identityMap$$1 .put(identity$$2, cyroviaActivityDetail$$8);
        cyroviaActivityDetail$$8.code = parcel$$6 .readString();
        cyroviaActivityDetail$$8.errorType = parcel$$6 .readString();
        // A negative count restores null; otherwise a pre-sized ArrayList is filled with exactly
        // that many strings, and a count of 0 gives an empty list.
        int int$$0 = parcel$$6 .readInt();
        ArrayList<String> list$$3;
        if (int$$0 <0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<String>(int$$0);
            for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                list$$3 .add(parcel$$6 .readString());
            }
        }
        cyroviaActivityDetail$$8.errorCodes = list$$3;
        int int$$2 = parcel$$6 .readInt();
        ArrayList<String> list$$4;
        if (int$$2 <0) {
            list$$4 = null;
        } else {
            list$$4 = new ArrayList<String>(int$$2);
            for (int int$$3 = 0; (int$$3 <int$$2); int$$3 ++) {
                list$$4 .add(parcel$$6 .readString());
            }
        }
        cyroviaActivityDetail$$8.errorMessage = list$$4;
        // Nested reads advance the same parcel position, so each nested wrapper's own layout is
        // part of this one.
        cyroviaActivityDetail$$8.description = Description$$Parcelable.read(parcel$$6, identityMap$$1);
        cyroviaActivityDetail$$8.media = Media$$Parcelable.read(parcel$$6, identityMap$$1);
        cyroviaActivityDetail$$8.error = parcel$$6 .readLong();
        cyroviaActivityDetail$$8.categoryName = parcel$$6 .readString();
        cyroviaActivityDetail$$8.activityId = parcel$$6 .readString();
        cyroviaActivityDetail$$8.provider = parcel$$6 .readString();
        cyroviaActivityDetail$$8.starsLevel = parcel$$6 .readString();
        cyroviaActivityDetail$$8.name = parcel$$6 .readString();
        cyroviaActivityDetail$$8.errorDetail = TouricoErrorDetail$$Parcelable.read(parcel$$6, identityMap$$1);
        cyroviaActivityDetail$$8.location = Location$$Parcelable.read(parcel$$6, identityMap$$1);
        cyroviaActivityDetail$$8.activityPhone = parcel$$6 .readString();
        int int$$4 = parcel$$6 .readInt();
        ArrayList<String> list$$5;
        if (int$$4 <0) {
            list$$5 = null;
        } else {
            list$$5 = new ArrayList<String>(int$$4);
            for (int int$$5 = 0; (int$$5 <int$$4); int$$5 ++) {
                list$$5 .add(parcel$$6 .readString());
            }
        }
        cyroviaActivityDetail$$8.errorMessageText = list$$5;
        // Only the value 1 reads as true; any other int gives false.
        cyroviaActivityDetail$$8.favorite = (parcel$$6 .readInt() == 1);
        // Binds the identity read at the start to the finished object, so later occurrences of
        // that identity in this parcel return it.
        identityMap$$1 .put(identity$$1, cyroviaActivityDetail$$8);
        return cyroviaActivityDetail$$8;
    }

}
