/*
 * Turns a CarBookingReservation into a Parcel and back: fourteen strings plus three nested
 * objects. Each nested object goes to its own wrapper's static write or read, together with the
 * shared IdentityCollection. writeToParcel and CREATOR begin a fresh collection, while calls from
 * CarBookConfirmation$$Parcelable reuse the caller's. Values are positional, so write and read
 * must list the fields in the same order.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class CarBookingReservation$$Parcelable
        implements Parcelable, ParcelWrapper<CarBookingReservation>
{

    /**
     * Android resolves this Creator through its field name CREATOR.
     */
    @SuppressWarnings("UnusedDeclaration")
	public static final Parcelable.Creator<CarBookingReservation$$Parcelable> CREATOR
            = new Parcelable.Creator<CarBookingReservation$$Parcelable>() {

        @Override
        public CarBookingReservation$$Parcelable createFromParcel(Parcel parcel) {
            return new CarBookingReservation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CarBookingReservation$$Parcelable[] newArray(int i) {
            return new CarBookingReservation$$Parcelable[i];
        }

    };

    /**
     * Stored by reference in the constructor and returned unchanged by getParcel.
     */
    public CarBookingReservation carBookingReservation$$0;

    public CarBookingReservation$$Parcelable(CarBookingReservation carBookingReservation$$2) {
        carBookingReservation$$0 = carBookingReservation$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(carBookingReservation$$0, parcel, i, new IdentityCollection());
    }

    /**
     * CarBookConfirmation$$Parcelable.write calls this with its own IdentityCollection rather than a new one, so
     * both share one numbering.
     */
    public static void write(CarBookingReservation carBookingReservation$$1, Parcel parcel, int i, IdentityCollection parcelIdentityMap$$1) {
        // getKey gives -1 for an instance not yet in the collection; any other value means it was
        // written earlier in this call tree.
        int i1 = parcelIdentityMap$$1.getKey(carBookingReservation$$1);
        if (i1 != -1) {
            parcel.writeInt(i1);
        } else {
            parcel.writeInt(parcelIdentityMap$$1.put(carBookingReservation$$1));
            parcel.writeString(carBookingReservation$$1.requestedPrice);
            parcel.writeString(carBookingReservation$$1.toDate);
            parcel.writeString(carBookingReservation$$1.pickUp);
            parcel.writeString(carBookingReservation$$1.pickUpTime);
            parcel.writeString(carBookingReservation$$1.agentRefNumber);
            parcel.writeString(carBookingReservation$$1.selectedProgram);
            // Nested objects are written in place between the strings, each starting with its own
            // key. An instance reached twice with this collection, such as one CarDriverInfo, is
            // written in full once and as a key after that.
            SearchParameters$$Parcelable.write(carBookingReservation$$1.searchParameters, parcel, i, parcelIdentityMap$$1);
            parcel.writeString(carBookingReservation$$1.totalTax);
            CarDriverInfo$$Parcelable.write(carBookingReservation$$1.driverInfo, parcel, i, parcelIdentityMap$$1);
            parcel.writeString(carBookingReservation$$1.pickUpDate);
            parcel.writeString(carBookingReservation$$1.reservationId);
            Car$$Parcelable.write(carBookingReservation$$1.car, parcel, i, parcelIdentityMap$$1);
            parcel.writeString(carBookingReservation$$1.pnr);
            parcel.writeString(carBookingReservation$$1.rulesAndRestrictionsId);
            parcel.writeString(carBookingReservation$$1.specialRequest);
            parcel.writeString(carBookingReservation$$1.currency);
            parcel.writeString(carBookingReservation$$1.tranNum);
        }
    }

    @Override
    public CarBookingReservation getParcel() {
        return carBookingReservation$$0;
    }

    /**
     * Mirrors write field by field. For example, searchParameters is the seventh value after the
     * key, and car comes after pickUpDate and reservationId, exactly as written. Adding a field on
     * one side only would make every later readString or nested read start at the wrong bytes.
     */
    @SuppressWarnings("unchecked")
    public static CarBookingReservation read(Parcel parcel, IdentityCollection parcelIdentityMap$$1) {
        int i = parcel.readInt();
        // A key already present means this instance was decoded before. If its slot is still only
        // reserved, no finished object exists for it, so reading stops with an exception.
        if (parcelIdentityMap$$1.containsKey(i)) {
            if (parcelIdentityMap$$1.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CarBookingReservation) parcelIdentityMap$$1.get(i);
        } else {
            int i1 = parcelIdentityMap$$1.reserve();
            CarBookingReservation carBookingReservation$$2 = new CarBookingReservation();
            // Storing the new object before its fields are read keeps it in the collection while
            // the three nested reads run.
            parcelIdentityMap$$1.put(i1, carBookingReservation$$2);
            carBookingReservation$$2.requestedPrice = parcel.readString();
            carBookingReservation$$2.toDate = parcel.readString();
            carBookingReservation$$2.pickUp = parcel.readString();
            carBookingReservation$$2.pickUpTime = parcel.readString();
            carBookingReservation$$2.agentRefNumber = parcel.readString();
            carBookingReservation$$2.selectedProgram = parcel.readString();
            carBookingReservation$$2.searchParameters = SearchParameters$$Parcelable.read(parcel, parcelIdentityMap$$1);
            carBookingReservation$$2.totalTax = parcel.readString();
            carBookingReservation$$2.driverInfo = CarDriverInfo$$Parcelable.read(parcel, parcelIdentityMap$$1);
            carBookingReservation$$2.pickUpDate = parcel.readString();
            carBookingReservation$$2.reservationId = parcel.readString();
            carBookingReservation$$2.car = Car$$Parcelable.read(parcel, parcelIdentityMap$$1);
            carBookingReservation$$2.pnr = parcel.readString();
            carBookingReservation$$2.rulesAndRestrictionsId = parcel.readString();
            carBookingReservation$$2.specialRequest = parcel.readString();
            carBookingReservation$$2.currency = parcel.readString();
            carBookingReservation$$2.tranNum = parcel.readString();
            // Also files the object under the key read from the parcel, which is the key later
            // references will carry.
            parcelIdentityMap$$1.put(i, carBookingReservation$$2);
            return carBookingReservation$$2;
        }
    }
}
