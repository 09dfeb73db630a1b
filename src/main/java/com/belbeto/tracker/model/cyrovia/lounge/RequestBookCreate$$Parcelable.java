/*
 * Wraps a RequestBookCreate so it can be passed in a Parcel. After its identity int it hands off
 * to Ref$$Parcelable and then BookLounge$$Parcelable, giving each the same IdentityCollection.
 * That shared collection lets a nested object seen twice in one payload be written once and
 * restored as the same instance. read must call the nested readers in the same order, ref then
 * bookLounge. writeToParcel and CREATOR each start with an empty collection, so identities never
 * carry over between payloads.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class RequestBookCreate$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate>
{

    public com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate requestBookCreate;

    public RequestBookCreate$$Parcelable(com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate requestBookCreate) {
        this.requestBookCreate = requestBookCreate;
    }

    /**
     * Returns 0 because the payload holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(requestBookCreate, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate requestBookCreate, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // index of an instance written before, or -1
        int identity = identityCollection.getKey(requestBookCreate);
        // A repeat instance in this payload sends its identity only.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The new identity goes ahead of the nested data, so the reader learns it before
            // building the fields.
            parcel .writeInt(identityCollection.put(requestBookCreate));
            Ref$$Parcelable.write(requestBookCreate.ref, parcel, flags, identityCollection);
            BookLounge$$Parcelable.write(requestBookCreate.bookLounge, parcel, flags, identityCollection);
        }
    }

    public static com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A seen identity returns the stored object, or throws if its slot is only reserved and
        // not yet filled.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate) identityCollection.get(identity);
        } else {
            // reserve a slot first so that instance loops can be detected
            int reservation = identityCollection.reserve();
            com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate requestBookCreate = new com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate();
            // Placing the instance in its slot first lets a nested reference back to it resolve to
            // this object.
            identityCollection.put(reservation, requestBookCreate);
            requestBookCreate.ref = Ref$$Parcelable.read(parcel, identityCollection);
            requestBookCreate.bookLounge = BookLounge$$Parcelable.read(parcel, identityCollection);
            // Records the finished request under the writer's identity.
            identityCollection.put(identity, requestBookCreate);
            return requestBookCreate;
        }
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate$$Parcelable> CREATOR  = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate$$Parcelable>() {


        public com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate$$Parcelable[size];
        }

        public com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection is used for each top-level read.
            return new com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate$$Parcelable(read(parcel, new IdentityCollection()));
        }

    }
    ;

    /**
     * Returns the wrapped instance itself.
     */
    public com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate getParcel() {
        return requestBookCreate;
    }

}
