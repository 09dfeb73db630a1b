/*
 * Wraps a RequestBookConfirm so it can be passed in a Parcel. It writes an identity int and then
 * hands off to Amount$$Parcelable and Payment$$Parcelable, giving both the same
 * IdentityCollection. Because the collection is shared, an instance met twice in one payload is
 * written once and read back as one object. read calls the nested readers in the writer's order,
 * amount then payment, and swapping either side would misread the payload. writeToParcel and
 * CREATOR each open a new collection.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class RequestBookConfirm$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm>
{

    /**
     * The wrapped request; getParcel returns it unchanged.
     */
    public com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm requestBookConfirm;

    public RequestBookConfirm$$Parcelable(com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm requestBookConfirm) {
        this.requestBookConfirm = requestBookConfirm;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(requestBookConfirm, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm requestBookConfirm, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // index of an instance written before, or -1
        int identity = identityCollection.getKey(requestBookConfirm);
        // Already written in this payload, so only its identity is sent.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityCollection.put(requestBookConfirm));
            // The nested writers append to the same parcel right after this identity, each
            // starting with its own identity int.
            Amount$$Parcelable.write(requestBookConfirm.amount, parcel, flags, identityCollection);
            Payment$$Parcelable.write(requestBookConfirm.payment, parcel, flags, identityCollection);
        }
    }

    public static com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A seen identity returns the stored request, unless its slot is still reserved, in which
        // case it throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm) identityCollection.get(identity);
        } else {
            // reserve a slot first so that instance loops can be detected
            int reservation = identityCollection.reserve();
            com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm requestBookConfirm = new com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm();
            // The request fills its slot before the nested reads, so a nested reference back to
            // this request resolves to this object rather than failing.
            identityCollection.put(reservation, requestBookConfirm);
            requestBookConfirm.amount = Amount$$Parcelable.read(parcel, identityCollection);
            requestBookConfirm.payment = Payment$$Parcelable.read(parcel, identityCollection);
            // Binds the writer's identity to the finished request for later back-references.
            identityCollection.put(identity, requestBookConfirm);
            return requestBookConfirm;
        }
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm$$Parcelable> CREATOR  = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm$$Parcelable>() {


        public com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm$$Parcelable[size];
        }

        public com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with an empty IdentityCollection, matching writeToParcel.
            return new com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm$$Parcelable(read(parcel, new IdentityCollection()));
        }

    }
    ;

    public com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm getParcel() {
        return requestBookConfirm;
    }

}
