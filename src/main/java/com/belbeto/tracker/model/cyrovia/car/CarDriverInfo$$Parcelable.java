/*
 * Turns a CarDriverInfo into a Parcel and back. Its ten fields are all strings, written with
 * writeString and read back with readString in the same order, so null values survive the round
 * trip. An int key from the IdentityCollection precedes the fields, and an instance already seen
 * in the same call is written as that key only.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class CarDriverInfo$$Parcelable
        implements Parcelable, ParcelWrapper<CarDriverInfo>
{

    /**
     * Android looks this Creator up through the field name CREATOR.
     */
    @SuppressWarnings("UnusedDeclaration")
	public static final Parcelable.Creator<CarDriverInfo$$Parcelable> CREATOR
            = new Parcelable.Creator<CarDriverInfo$$Parcelable>() {

        @Override
        public CarDriverInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new CarDriverInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CarDriverInfo$$Parcelable[] newArray(int i) {
            return new CarDriverInfo$$Parcelable[i];
        }

    };

    public CarDriverInfo carDriverInfo$$0;

    public CarDriverInfo$$Parcelable(CarDriverInfo carDriverInfo$$2) {
        carDriverInfo$$0 = carDriverInfo$$2;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(carDriverInfo$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Gets the collection of whoever writes the enclosing reservation. A driver shared by two
     * reservations written with that collection therefore appears once in full and once as its
     * key.
     */
    public static void write(CarDriverInfo carDriverInfo$$1, Parcel parcel, int i, IdentityCollection parcelIdentityMap$$1) {
        int i1 = parcelIdentityMap$$1.getKey(carDriverInfo$$1);
        if (i1 != -1) {
            parcel.writeInt(i1);
        } else {
            parcel.writeInt(parcelIdentityMap$$1.put(carDriverInfo$$1));
            // The order here runs from flightInformation to frequentFlyerProgram, unlike the
            // declaration order in CarDriverInfo; read depends on this sequence, not on the class.
            parcel.writeString(carDriverInfo$$1.flightInformation);
            parcel.writeString(carDriverInfo$$1.firstName);
            parcel.writeString(carDriverInfo$$1.lastName);
            parcel.writeString(carDriverInfo$$1.mobilePhone);
            parcel.writeString(carDriverInfo$$1.homePhone);
            parcel.writeString(carDriverInfo$$1.frequentFlyerNumber);
            parcel.writeString(carDriverInfo$$1.carCompanyDiscountNumber);
            parcel.writeString(carDriverInfo$$1.middleName);
            parcel.writeString(carDriverInfo$$1.age);
            parcel.writeString(carDriverInfo$$1.frequentFlyerProgram);
        }
    }

    @Override
    public CarDriverInfo getParcel() {
        return carDriverInfo$$0;
    }

    /**
     * A new key gets a reserved slot and the empty object is stored there. The ten strings are
     * then read, and the object is filed again under the parcel's key. A known key returns the
     * earlier object, and a key whose slot is still reserved throws.
     */
    @SuppressWarnings("unchecked")
    public static CarDriverInfo read(Parcel parcel, IdentityCollection parcelIdentityMap$$1) {
        int i = parcel.readInt();
        if (parcelIdentityMap$$1.containsKey(i)) {
            if (parcelIdentityMap$$1.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CarDriverInfo) parcelIdentityMap$$1.get(i);
        } else {
            int i1 = parcelIdentityMap$$1.reserve();
            CarDriverInfo carDriverInfo$$2 = new CarDriverInfo();
            parcelIdentityMap$$1.put(i1, carDriverInfo$$2);
            carDriverInfo$$2.flightInformation = parcel.readString();
            carDriverInfo$$2.firstName = parcel.readString();
            carDriverInfo$$2.lastName = parcel.readString();
            carDriverInfo$$2.mobilePhone = parcel.readString();
            carDriverInfo$$2.homePhone = parcel.readString();
            carDriverInfo$$2.frequentFlyerNumber = parcel.readString();
            carDriverInfo$$2.carCompanyDiscountNumber = parcel.readString();
            carDriverInfo$$2.middleName = parcel.readString();
            carDriverInfo$$2.age = parcel.readString();
            carDriverInfo$$2.frequentFlyerProgram = parcel.readString();
            parcelIdentityMap$$1.put(i, carDriverInfo$$2);
            return carDriverInfo$$2;
        }
    }
}
