/*
 * Turns a CarBookConfirmation into an Android Parcel and rebuilds it from one, using the Parceler
 * library. The static write and read methods do the work. Both take an IdentityCollection, which
 * nested wrappers such as CarBookingReservation$$Parcelable reuse, so one numbering of instances
 * covers the whole object tree. Each object is preceded by an int key. A key seen before stands
 * for an instance already handled. A new key is followed by every field, in a fixed order that
 * read must follow exactly.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class CarBookConfirmation$$Parcelable
        implements Parcelable, ParcelWrapper<CarBookConfirmation>
{

    /**
     * Android looks this Creator up by the field name CREATOR when unparceling, and nothing here
     * reads it directly, hence the suppressed warning.
     */
    @SuppressWarnings("UnusedDeclaration")
	public static final Parcelable.Creator<CarBookConfirmation$$Parcelable> CREATOR
            = new Parcelable.Creator<CarBookConfirmation$$Parcelable>() {

        @Override
        public CarBookConfirmation$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a new IdentityCollection, just as writeToParcel starts each
            // top-level write with a new one.
            return new CarBookConfirmation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CarBookConfirmation$$Parcelable[] newArray(int i) {
            return new CarBookConfirmation$$Parcelable[i];
        }

    };

    /**
     * The constructor stores the reference it is given, not a copy, and getParcel hands back that
     * same reference.
     */
    public CarBookConfirmation carBookConfirmation$$0;

    public CarBookConfirmation$$Parcelable(CarBookConfirmation carBookConfirmation$$2) {
        carBookConfirmation$$0 = carBookConfirmation$$2;
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(carBookConfirmation$$0, parcel, i, new IdentityCollection());
    }

    /**
     * getKey returning anything other than -1 means this exact instance was already written with
     * this collection, so only its key goes out. Otherwise the new key comes first, then the
     * fields in the order read consumes them, with the nested reservation in the middle and
     * isPackage as 1 or 0. Null strings are kept, because Parcel.writeString accepts null.
     */
    public static void write(CarBookConfirmation carBookConfirmation$$1, Parcel parcel, int i, IdentityCollection parcelIdentityMap$$1) {
        int i1 = parcelIdentityMap$$1.getKey(carBookConfirmation$$1);
        if (i1 != -1) {
            parcel.writeInt(i1);
        } else {
            parcel.writeInt(parcelIdentityMap$$1.put(carBookConfirmation$$1));
            parcel.writeString(carBookConfirmation$$1.totalTax);
            parcel.writeString(carBookConfirmation$$1.totalPrice);
            parcel.writeLong(carBookConfirmation$$1.orderId);
            parcel.writeString(carBookConfirmation$$1.rgId);
            CarBookingReservation$$Parcelable.write(carBookConfirmation$$1.reservation, parcel, i, parcelIdentityMap$$1);
            parcel.writeInt(carBookConfirmation$$1.isPackage ? 1 : 0);
            parcel.writeString(carBookConfirmation$$1.currency);
            parcel.writeLong(carBookConfirmation$$1.bookingId);
            parcel.writeString(carBookConfirmation$$1.tranNum);
            parcel.writeString(carBookConfirmation$$1.status);
        }
    }

    @Override
    public CarBookConfirmation getParcel() {
        return carBookConfirmation$$0;
    }

    /**
     * A known key returns the object already rebuilt. A reserved key throws, since no finished
     * object exists yet. A new key reserves a slot and stores the empty object before any field is
     * read. Fields are then read in write's exact order. Moving one field on only one side shifts
     * every later value; for example, orderId's readLong would consume string bytes.
     */
    @SuppressWarnings("unchecked")
    public static CarBookConfirmation read(Parcel parcel, IdentityCollection parcelIdentityMap$$1) {
        int i = parcel.readInt();
        if (parcelIdentityMap$$1.containsKey(i)) {
            if (parcelIdentityMap$$1.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CarBookConfirmation) parcelIdentityMap$$1.get(i);
        } else {
            int i1 = parcelIdentityMap$$1.reserve();
            CarBookConfirmation carBookConfirmation$$2 = new CarBookConfirmation();
            parcelIdentityMap$$1.put(i1, carBookConfirmation$$2);
            carBookConfirmation$$2.totalTax = parcel.readString();
            carBookConfirmation$$2.totalPrice = parcel.readString();
            carBookConfirmation$$2.orderId = parcel.readLong();
            carBookConfirmation$$2.rgId = parcel.readString();
            carBookConfirmation$$2.reservation = CarBookingReservation$$Parcelable.read(parcel, parcelIdentityMap$$1);
            // Only 1 reads as true, which matches the 1 or 0 that write produces.
            carBookConfirmation$$2.isPackage = parcel.readInt() == 1;
            carBookConfirmation$$2.currency = parcel.readString();
            carBookConfirmation$$2.bookingId = parcel.readLong();
            carBookConfirmation$$2.tranNum = parcel.readString();
            carBookConfirmation$$2.status = parcel.readString();
            parcelIdentityMap$$1.put(i, carBookConfirmation$$2);
            return carBookConfirmation$$2;
        }
    }
}
