/*
 * Carries a Payment through an Android Parcel as an instance key, the reference string, the
 * payment response object and the source string. The response is written with writeSerializable
 * and read back with readSerializable plus a cast. Its type must therefore be Serializable, and
 * its class must be loadable where the parcel is read. As with the other wrappers, read must take
 * the values in the order write produced them.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import de.evlabex.paymentsdk.EvlabexPaymentResponse;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Payment$$Parcelable
    implements Parcelable, ParcelWrapper<Payment>
{

    public static final Parcelable.Creator<Payment$$Parcelable> CREATOR = new Parcelable.Creator<Payment$$Parcelable>() {

        public Payment$$Parcelable createFromParcel(Parcel parcel) {
            return new Payment$$Parcelable(Payment$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Payment$$Parcelable[] newArray(int size) {
            return new Payment$$Parcelable[size];
        }

    }
    ;
    public Payment payment$$0;

    public Payment$$Parcelable(Payment p) {
        payment$$0 = p;
    }

    public static Payment read(Parcel parcel, IdentityCollection identitymap) {
        int i = parcel.readInt();
        // A reserved-only key signals a loop into an object under construction and ends reading; a
        // filled key returns the earlier payment.
        if (identitymap.containsKey(i)) {
            if (identitymap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Payment)identitymap.get(i);
            }
        }
        int j = identitymap.reserve();
        // The constructor sets source to android, but the parcel value then overwrites it, so a
        // null source that was written reads back as null.
        Payment p = new Payment();
        identitymap.put(j, p);
        p.reference = parcel.readString();
        p.data = (EvlabexPaymentResponse)parcel.readSerializable();
        p.source = parcel.readString();
        identitymap.put(i, p);
        return p;
    }

    public static void write(Payment p, Parcel parcel, int i, IdentityCollection identitymap) {
        int j = identitymap.getKey(p);
        // A payment already written into this parcel is sent as its key alone.
        if (j != -1) {
            parcel.writeInt(j);
            return;
        } else {
            parcel.writeInt(identitymap.put(p));
            parcel.writeString(p.reference);
            parcel.writeSerializable(p.data);
            parcel.writeString(p.source);
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public Payment getParcel() {
        return payment$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(payment$$0, parcel, i, new IdentityCollection());
    }

}
