/*
 * Passes a BaseLoungeResponse through an Android Parcel by writing and reading its single
 * requestId string. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and then call the static write and read. The confirm and cancel response
 * wrappers here call their own statics with one shared collection instead. Each object is written
 * with an int identity in front of it, and an object already written in the same pass is emitted
 * as that int alone. read must consume values in exactly the order write emits them.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BaseLoungeResponse$$Parcelable
    implements Parcelable, ParcelWrapper<BaseLoungeResponse>
{

    /**
     * Wrapped instance; writeToParcel serialises it and getParcel returns this same reference.
     */
    public BaseLoungeResponse baseLoungeResponse$$0;
    /**
     * Every unparcel starts with a new IdentityCollection, so identity numbers only have meaning within one
     * parcel.
     */
    public final static Creator<BaseLoungeResponse$$Parcelable> CREATOR = new Creator<BaseLoungeResponse$$Parcelable>() {


        public BaseLoungeResponse$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new BaseLoungeResponse$$Parcelable(BaseLoungeResponse$$Parcelable.read(parcel$$6, new IdentityCollection()));
        }

        public BaseLoungeResponse$$Parcelable[] newArray(int size) {
            return new BaseLoungeResponse$$Parcelable[size] ;
        }

    }
    ;

    public BaseLoungeResponse$$Parcelable(BaseLoungeResponse baseLoungeResponse$$2) {
        baseLoungeResponse$$0 = baseLoungeResponse$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(baseLoungeResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BaseLoungeResponse baseLoungeResponse$$1, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet written in this pass; put then assigns its
        // identity, which is written ahead of the body.
        int identity$$0 = identityMap$$0 .getKey(baseLoungeResponse$$1);
        if ((identity$$0 == -1)) {
            parcel$$2 .writeInt((identityMap$$0.put(baseLoungeResponse$$1)));
            parcel$$2 .writeString(baseLoungeResponse$$1 .requestId);
        } else {
            parcel$$2 .writeInt(identity$$0);
        }
    }

    public static BaseLoungeResponse read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BaseLoungeResponse) identityMap$$1 .get(identity$$1));
        }
        // An identity not yet in the map means a full body follows, so a slot is reserved and
        // filled with the new instance before any field is read.
        int existingIdentity$$0 = identityMap$$1 .reserve();
        BaseLoungeResponse baseLoungeResponse$$3 = new BaseLoungeResponse();
        identityMap$$1 .put(existingIdentity$$0, baseLoungeResponse$$3);
        baseLoungeResponse$$3 .requestId = parcel$$4 .readString();
        // Filing it under the identity read from the parcel lets a later repeat of that number
        // return this same object.
        identityMap$$1 .put(identity$$1, baseLoungeResponse$$3);
        return baseLoungeResponse$$3;
    }

    public BaseLoungeResponse getParcel() {
        return baseLoungeResponse$$0;
    }

}
