/*
 * Lets a BaseCyroviaActivityResponse pass through an Android Parcel. write() stores an identity id
 * and then requestId, and read() reads them back in the same order. The IdentityCollection maps
 * each instance to an id within one parcel, so a second reference is written as only its id and
 * unparcels as the same object.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BaseCyroviaActivityResponse$$Parcelable
    implements Parcelable, ParcelWrapper<BaseCyroviaActivityResponse>
{

    /**
     * The wrapped response, returned unchanged by getParcel.
     */
    public BaseCyroviaActivityResponse baseCyroviaActivityResponse$$0;
    public static final Parcelable.Creator<BaseCyroviaActivityResponse$$Parcelable> CREATOR = new Parcelable.Creator<BaseCyroviaActivityResponse$$Parcelable>() {

        @Override
        public BaseCyroviaActivityResponse$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection for each unparcel means ids refer only within this one parcel.
            return new BaseCyroviaActivityResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BaseCyroviaActivityResponse$$Parcelable[] newArray(int size) {
            // Required by Parcelable.Creator, and the returned slots start null.
            return new BaseCyroviaActivityResponse$$Parcelable[size];
        }

    };

    public BaseCyroviaActivityResponse$$Parcelable(BaseCyroviaActivityResponse response) {
        baseCyroviaActivityResponse$$0 = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing starts its own IdentityCollection, matching the fresh one in createFromParcel.
        write(baseCyroviaActivityResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BaseCyroviaActivityResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the response has not been written through this collection yet, and any other
        // value is its earlier id.
        int identity = identityMap.getKey(response);
        if (identity != -1) {
            // Already written once: only store its reference
            parcel.writeInt(identity);
        } else {
            // The new id goes first so read() can tell a full record from a back-reference.
            parcel.writeInt(identityMap.put(response));
            parcel.writeString(response.requestId);
        }
    }

    @Override
    public BaseCyroviaActivityResponse getParcel() {
        return baseCyroviaActivityResponse$$0;
    }

    public static BaseCyroviaActivityResponse read(Parcel parcel, IdentityCollection identityMap) {
        // If this id is already known, the object comes from the collection and no string follows
        // it in the parcel.
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BaseCyroviaActivityResponse) identityMap.get(id);
        }
        // Reserve a slot so that nested references can detect instance loops
        int reservation = identityMap.reserve();
        BaseCyroviaActivityResponse response = new BaseCyroviaActivityResponse();
        identityMap.put(reservation, response);
        // requestId is the only field carried, and it may come back null because writeString
        // accepts null.
        response.requestId = parcel.readString();
        // It is registered under the parcel's id so later back-references to it resolve to this
        // object.
        identityMap.put(id, response);
        return response;
    }

}
