/*
 * Carries a BookConfirmResponse through an Android Parcel: first its nested BookConfirmDetail,
 * then the inherited requestId, read back in the same order. writeToParcel and createFromParcel
 * each open a fresh IdentityCollection. That one collection is threaded into
 * BookConfirmDetail$$Parcelable and from there into the code, amount, error-detail and payment
 * writers, so the whole tree shares one identity numbering.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BookConfirmResponse$$Parcelable
    implements Parcelable, ParcelWrapper<BookConfirmResponse>
{

    /**
     * Wrapped response; getParcel hands back this same reference.
     */
    public BookConfirmResponse bookConfirmResponse$$0;
    public final static Creator<BookConfirmResponse$$Parcelable> CREATOR = new Creator<BookConfirmResponse$$Parcelable>() {


        // Each top-level read uses a new IdentityCollection, so identities never span parcels.
        public BookConfirmResponse$$Parcelable createFromParcel(Parcel parcel$$24) {
            return new BookConfirmResponse$$Parcelable(BookConfirmResponse$$Parcelable.read(parcel$$24, new IdentityCollection()));
        }

        public BookConfirmResponse$$Parcelable[] newArray(int size) {
            return new BookConfirmResponse$$Parcelable[size] ;
        }

    }
    ;

    public BookConfirmResponse$$Parcelable(BookConfirmResponse bookConfirmResponse$$2) {
        bookConfirmResponse$$0 = bookConfirmResponse$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(bookConfirmResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BookConfirmResponse bookConfirmResponse$$1, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$0) {
        // Only a first sighting (-1) writes the body; a repeated object costs one int.
        int identity$$0 = identityMap$$0 .getKey(bookConfirmResponse$$1);
        if ((identity$$0 == -1)) {
            parcel$$2 .writeInt((identityMap$$0.put(bookConfirmResponse$$1)));
            // Detail before requestId: read must follow this order, or the requestId string would
            // be consumed as part of the detail.
            BookConfirmDetail$$Parcelable.write(bookConfirmResponse$$1 .bookConfirmDetail, parcel$$2, flags$$1, identityMap$$0);
            parcel$$2 .writeString(bookConfirmResponse$$1 .requestId);
        } else {
            parcel$$2 .writeInt(identity$$0);
        }
    }

    public static BookConfirmResponse read(Parcel parcel$$8, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$8 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BookConfirmResponse) identityMap$$1 .get(identity$$1));
        }
        // The empty response is reserved and stored before the detail is read, so it owns its
        // identity slot ahead of everything nested inside it.
        int existingIdentity$$0 = identityMap$$1 .reserve();
        BookConfirmResponse bookConfirmResponse$$3 = new BookConfirmResponse();
        identityMap$$1 .put(existingIdentity$$0, bookConfirmResponse$$3);
        bookConfirmResponse$$3 .bookConfirmDetail = BookConfirmDetail$$Parcelable.read(parcel$$8, identityMap$$1);
        bookConfirmResponse$$3 .requestId = parcel$$8 .readString();
        // Registering it under the parcel's identity lets later repeats of that number return this
        // object.
        identityMap$$1 .put(identity$$1, bookConfirmResponse$$3);
        return bookConfirmResponse$$3;
    }

    public BookConfirmResponse getParcel() {
        return bookConfirmResponse$$0;
    }

}
