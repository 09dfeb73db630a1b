/*
 * Moves a LinkTrip through an Android Parcel as name, id and linked, preceded by an identity int.
 * The static write and read share a per-operation IdentityCollection. A LinkTrip reached more than
 * once is therefore encoded once and restored as one object. writeToParcel and the CREATOR are the
 * Android-facing entry points, and each starts that collection empty before delegating. write and
 * read must list the fields in identical order and types, since a Parcel has no field names.
 */
package com.belbeto.tracker.model.cyrovia.Trips;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class LinkTrip$$Parcelable
            implements Parcelable, ParcelWrapper<LinkTrip>
{


    /**
     * Static CREATOR that Android uses to rebuild a LinkTrip wrapper from a parcel.
     */
    public static final LinkTrip$$Parcelable.Creator<LinkTrip$$Parcelable> CREATOR = new Creator<LinkTrip$$Parcelable>() {


        public LinkTrip$$Parcelable createFromParcel(Parcel parcel) {
            return new LinkTrip$$Parcelable(read(parcel, new IdentityCollection()));
        }

        // Required array factory; the returned slots are all null.
        public LinkTrip$$Parcelable[] newArray(int size) {
            return new LinkTrip$$Parcelable[size] ;
        }

    }
    ;
    /**
     * The LinkTrip held by this wrapper, flattened on write and exposed by getParcel.
     */
    public LinkTrip linkTrip$$0;

    public LinkTrip$$Parcelable(LinkTrip linkTrip$$2) {
        linkTrip$$0 = linkTrip$$2;
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(linkTrip$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LinkTrip linkTrip$$1, Parcel parcel$$1, int flags$$Parcelable$$0, IdentityCollection identityMap$$Parcelable$$0) {
        int identity$$Parcelable$$0 = identityMap$$Parcelable$$0 .getKey(linkTrip$$1);
        // -1 marks an object not yet written in this pass; otherwise only its earlier index is
        // emitted.
        if (identity$$Parcelable$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$Parcelable$$0);
        } else {
            // New instance: register it and write its index before the fields
            // Index is size minus one after the add, for example 0 for the first object.
            parcel$$1 .writeInt(identityMap$$Parcelable$$0.put(linkTrip$$1));
            parcel$$1 .writeString(linkTrip$$1 .name);
            parcel$$1 .writeLong(linkTrip$$1 .id);
            // linked is encoded as 1 or 0 and read back as true only for 1.
            parcel$$1 .writeInt(linkTrip$$1 .linked ? 1 : 0);
        }
    }

    public LinkTrip getParcel() {
        return linkTrip$$0;
    }

    public static LinkTrip read(Parcel parcel$$2, IdentityCollection identityMap$$Parcelable$$1) {
        int identity$$Parcelable$$1 = parcel$$2 .readInt();
        if (identityMap$$Parcelable$$1 .containsKey(identity$$Parcelable$$1)) {
            // A reserved slot holds no finished LinkTrip, so reading cannot go on and throws.
            if (identityMap$$Parcelable$$1 .isReserved(identity$$Parcelable$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LinkTrip) identityMap$$Parcelable$$1 .get(identity$$Parcelable$$1));
        }
        // Reserving first and then putting the empty object registers it before any field is read.
        int identity$$Parcelable$$2 = identityMap$$Parcelable$$1 .reserve();
        LinkTrip linkTrip$$3 = new LinkTrip();
        identityMap$$Parcelable$$1 .put(identity$$Parcelable$$2, linkTrip$$3);
        linkTrip$$3 .name = parcel$$2 .readString();
        linkTrip$$3 .id = parcel$$2 .readLong();
        linkTrip$$3 .linked = (parcel$$2 .readInt()==1);
        // Storing under the identity read from the parcel makes later duplicates of that index
        // return this instance.
        identityMap$$Parcelable$$1 .put(identity$$Parcelable$$1, linkTrip$$3);
        return linkTrip$$3;
    }

}
