/*
 * Copies a MandatoryFeesAtPickup into and out of a Parcel, either on its own or inside
 * CarProgram$$Parcelable's tree with a shared IdentityCollection. Each record is an identity int
 * followed, on first sighting only, by price and then currency; read takes them back in that
 * order.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MandatoryFeesAtPickup$$Parcelable implements Parcelable, ParcelWrapper<MandatoryFeesAtPickup> {

    public MandatoryFeesAtPickup mandatoryFeesAtPickup$$0;

    public MandatoryFeesAtPickup$$Parcelable(MandatoryFeesAtPickup mandatoryFeesAtPickup$$0) {
        this.mandatoryFeesAtPickup$$0 = mandatoryFeesAtPickup$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mandatoryFeesAtPickup$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MandatoryFeesAtPickup mandatoryFeesAtPickup, Parcel parcel, int flags, IdentityCollection identityMap) {
        // When two programs point at one fees instance, its fields are written once; the second
        // time only the identity returned by getKey goes out.
        int identity = identityMap.getKey(mandatoryFeesAtPickup);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(mandatoryFeesAtPickup));
            parcel.writeString(mandatoryFeesAtPickup.price);
            parcel.writeString(mandatoryFeesAtPickup.currency);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MandatoryFeesAtPickup getParcel() {
        return mandatoryFeesAtPickup$$0;
    }

    public static final Parcelable.Creator<MandatoryFeesAtPickup$$Parcelable> CREATOR = new Parcelable.Creator<MandatoryFeesAtPickup$$Parcelable>() {
        public MandatoryFeesAtPickup$$Parcelable createFromParcel(Parcel parcel) {
            return new MandatoryFeesAtPickup$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public MandatoryFeesAtPickup$$Parcelable[] newArray(int size) {
            return new MandatoryFeesAtPickup$$Parcelable[size];
        }
    };

    public static MandatoryFeesAtPickup read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Returns the fees object already built for this identity, or throws if that identity is
        // still marked reserved.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MandatoryFeesAtPickup) identityMap.get(identity);
        }
        // Registers the empty instance under a reserved key before reading price and currency,
        // then maps the parcel's identity to it once both are set.
        int generatedIdentity = identityMap.reserve();
        MandatoryFeesAtPickup mandatoryFeesAtPickup = new MandatoryFeesAtPickup();
        identityMap.put(generatedIdentity, mandatoryFeesAtPickup);
        mandatoryFeesAtPickup.price = parcel.readString();
        mandatoryFeesAtPickup.currency = parcel.readString();
        identityMap.put(identity, mandatoryFeesAtPickup);
        return mandatoryFeesAtPickup;
    }
}
