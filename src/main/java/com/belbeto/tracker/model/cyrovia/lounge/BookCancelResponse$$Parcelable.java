/*
 * Carries a BookCancelResponse through an Android Parcel by writing its nested BookCancelDetail
 * and then the inherited requestId. read takes them back in that order. The detail goes through
 * BookCancelDetail$$Parcelable's static write and read with the same IdentityCollection, so one
 * numbering covers the response, its detail and the detail's Units. An object met twice in one
 * pass is written once and referred to afterwards by its identity int.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BookCancelResponse$$Parcelable
    implements Parcelable, ParcelWrapper<BookCancelResponse>
{

    public BookCancelResponse bookCancelResponse$$0;
    public final static Creator<BookCancelResponse$$Parcelable> CREATOR = new Creator<BookCancelResponse$$Parcelable>() {


        // Each top-level read uses a new IdentityCollection, so identities never carry over between parcels.
        public BookCancelResponse$$Parcelable createFromParcel(Parcel parcel$$14) {
            return new BookCancelResponse$$Parcelable(BookCancelResponse$$Parcelable.read(parcel$$14, new IdentityCollection()));
        }

        public BookCancelResponse$$Parcelable[] newArray(int size) {
            return new BookCancelResponse$$Parcelable[size] ;
        }

    }
    ;

    public BookCancelResponse$$Parcelable(BookCancelResponse bookCancelResponse$$2) {
        bookCancelResponse$$0 = bookCancelResponse$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(bookCancelResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BookCancelResponse bookCancelResponse$$1, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$0) {
        // -1 means not yet written in this pass; put assigns the next identity, which goes out
        // before the body so read can register it.
        int identity$$0 = identityMap$$0 .getKey(bookCancelResponse$$1);
        if ((identity$$0 == -1)) {
            parcel$$2 .writeInt((identityMap$$0.put(bookCancelResponse$$1)));
            // The detail precedes requestId; reversing only one side would make read parse the
            // string where the detail's identity int is expected.
            BookCancelDetail$$Parcelable.write(bookCancelResponse$$1 .bookCancelDetail, parcel$$2, flags$$1, identityMap$$0);
            parcel$$2 .writeString(bookCancelResponse$$1 .requestId);
        } else {
            parcel$$2 .writeInt(identity$$0);
        }
    }

    public static BookCancelResponse read(Parcel parcel$$8, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$8 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BookCancelResponse) identityMap$$1 .get(identity$$1));
        }
        // Reserving and storing the empty response before reading the detail gives the response
        // its identity slot ahead of the detail, matching the write side, which numbered the
        // response first.
        int existingIdentity$$0 = identityMap$$1 .reserve();
        BookCancelResponse bookCancelResponse$$3 = new BookCancelResponse();
        identityMap$$1 .put(existingIdentity$$0, bookCancelResponse$$3);
        bookCancelResponse$$3 .bookCancelDetail = BookCancelDetail$$Parcelable.read(parcel$$8, identityMap$$1);
        bookCancelResponse$$3 .requestId = parcel$$8 .readString();
        identityMap$$1 .put(identity$$1, bookCancelResponse$$3);
        return bookCancelResponse$$3;
    }

    public BookCancelResponse getParcel() {
        return bookCancelResponse$$0;
    }

}
