/*
 * Moves a BookConfirmDetail through an Android Parcel field by field. Each Code in the list, the
 * Amount, the TouricoErrorDetail and the Payment go to their own wrappers with one shared
 * IdentityCollection. The parcel holds no field names, only values back to back, so write and read
 * must visit the fields in the identical sequence. The codes list is length-prefixed, with -1
 * standing for a null list. BookConfirmResponse$$Parcelable calls the static methods here for the
 * detail nested in a confirm response.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BookConfirmDetail$$Parcelable
    implements Parcelable, ParcelWrapper<BookConfirmDetail>
{

    public BookConfirmDetail bookConfirmDetail$$0;
    public final static Creator<BookConfirmDetail$$Parcelable> CREATOR = new Creator<BookConfirmDetail$$Parcelable>() {


        // A new IdentityCollection per top-level read scopes identities to this parcel.
        public BookConfirmDetail$$Parcelable createFromParcel(Parcel parcel$$22) {
            return new BookConfirmDetail$$Parcelable(BookConfirmDetail$$Parcelable.read(parcel$$22, new IdentityCollection()));
        }

        public BookConfirmDetail$$Parcelable[] newArray(int size) {
            return new BookConfirmDetail$$Parcelable[size] ;
        }

    }
    ;

    public BookConfirmDetail$$Parcelable(BookConfirmDetail bookConfirmDetail$$2) {
        bookConfirmDetail$$0 = bookConfirmDetail$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(bookConfirmDetail$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BookConfirmDetail bookConfirmDetail$$1, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$0) {
        // A -1 key means this detail is new to the pass; otherwise only its identity is written
        // and the body is skipped.
        int identity$$0 = identityMap$$0 .getKey(bookConfirmDetail$$1);
        if ((identity$$0 == -1)) {
            parcel$$2 .writeInt((identityMap$$0.put(bookConfirmDetail$$1)));
            // A null list is written as count -1 and an empty one as 0, so read restores the
            // difference: null stays null and [] comes back as an empty ArrayList.
            if ((bookConfirmDetail$$1 .codes == null)) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(bookConfirmDetail$$1 .codes.size());
                // Each code is written with the shared collection. If the same Code instance
                // appears twice, as in codes [c, c], the count is 2 and the nested writer can emit
                // only c's identity for the second entry.
                for (Code code$$0 : bookConfirmDetail$$1 .codes) {
                    Code$$Parcelable.write(code$$0, parcel$$2, flags$$1, identityMap$$0);
                }
            }
            Amount$$Parcelable.write(bookConfirmDetail$$1 .amount, parcel$$2, flags$$1, identityMap$$0);
            parcel$$2 .writeString(bookConfirmDetail$$1 .providerBookingId);
            parcel$$2 .writeInt(bookConfirmDetail$$1 .orderId);
            parcel$$2 .writeString(bookConfirmDetail$$1 .providerOrderId);
            parcel$$2 .writeString(bookConfirmDetail$$1 .errorMessage);
            // error is a long and must be read back with readLong; its Long.MIN_VALUE default
            // survives the round trip like any other value.
            parcel$$2 .writeLong(bookConfirmDetail$$1 .error);
            parcel$$2 .writeInt(bookConfirmDetail$$1 .bookingId);
            parcel$$2 .writeString(bookConfirmDetail$$1 .termsCondics);
            parcel$$2 .writeString(bookConfirmDetail$$1 .voucherUrl);
            parcel$$2 .writeString(bookConfirmDetail$$1 .order_id_lounge_buddy);
            // errorDetail's wrapper lives in the activity package but takes part in the same
            // identity numbering.
            TouricoErrorDetail$$Parcelable.write(bookConfirmDetail$$1 .errorDetail, parcel$$2, flags$$1, identityMap$$0);
            Payment$$Parcelable.write(bookConfirmDetail$$1 .payment, parcel$$2, flags$$1, identityMap$$0);
            parcel$$2 .writeString(bookConfirmDetail$$1 .confirmationId);
            parcel$$2 .writeString(bookConfirmDetail$$1 .status);
        } else {
            parcel$$2 .writeInt(identity$$0);
        }
    }

    public static BookConfirmDetail read(Parcel parcel$$20, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$20 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BookConfirmDetail) identityMap$$1 .get(identity$$1));
        }
        int existingIdentity$$0 = identityMap$$1 .reserve();
        BookConfirmDetail bookConfirmDetail$$3 = new BookConfirmDetail();
        identityMap$$1 .put(existingIdentity$$0, bookConfirmDetail$$3);
        List<Code> code$$1;
        // Any negative count means a null list. A count of 3 reads three Code objects in a row,
        // and only then is amount read.
        int count$$0 = parcel$$20 .readInt();
        if ((count$$0 <0)) {
            code$$1 = null;
        } else {
            // Presized to count; the loop must consume exactly count entries or every later field
            // is misaligned.
            code$$1 = new ArrayList<Code>(count$$0);
            for (int i$$0 = 0; (i$$0 <count$$0); i$$0 ++) {
                code$$1 .add(Code$$Parcelable.read(parcel$$20, identityMap$$1));
            }
        }
        bookConfirmDetail$$3 .codes = code$$1;
        bookConfirmDetail$$3 .amount = Amount$$Parcelable.read(parcel$$20, identityMap$$1);
        bookConfirmDetail$$3 .providerBookingId = parcel$$20 .readString();
        bookConfirmDetail$$3 .orderId = parcel$$20 .readInt();
        bookConfirmDetail$$3 .providerOrderId = parcel$$20 .readString();
        bookConfirmDetail$$3 .errorMessage = parcel$$20 .readString();
        bookConfirmDetail$$3 .error = parcel$$20 .readLong();
        bookConfirmDetail$$3 .bookingId = parcel$$20 .readInt();
        bookConfirmDetail$$3 .termsCondics = parcel$$20 .readString();
        bookConfirmDetail$$3 .voucherUrl = parcel$$20 .readString();
        bookConfirmDetail$$3 .order_id_lounge_buddy = parcel$$20 .readString();
        bookConfirmDetail$$3 .errorDetail = TouricoErrorDetail$$Parcelable.read(parcel$$20, identityMap$$1);
        bookConfirmDetail$$3 .payment = Payment$$Parcelable.read(parcel$$20, identityMap$$1);
        bookConfirmDetail$$3 .confirmationId = parcel$$20 .readString();
        bookConfirmDetail$$3 .status = parcel$$20 .readString();
        // The instance is also registered under the parcel's identity, so a later back-reference
        // returns it rather than a copy.
        identityMap$$1 .put(identity$$1, bookConfirmDetail$$3);
        return bookConfirmDetail$$3;
    }

    public BookConfirmDetail getParcel() {
        return bookConfirmDetail$$0;
    }

}
