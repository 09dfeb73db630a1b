/*
 * Turns a CarBookCreateResponse into a Parcel and back. Its only field is a BookCarCreate, handled
 * by BookCarCreate$$Parcelable with the same IdentityCollection. writeToParcel and CREATOR each
 * start a fresh collection for a top-level call. An int key precedes the object, so an instance
 * met again in the same call is written as its key alone.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class CarBookCreateResponse$$Parcelable
        implements Parcelable, ParcelWrapper<CarBookCreateResponse>
{

    /**
     * Android finds this Creator through the field name CREATOR.
     */
    @SuppressWarnings("UnusedDeclaration")
	public static final Parcelable.Creator<CarBookCreateResponse$$Parcelable> CREATOR
            = new Parcelable.Creator<CarBookCreateResponse$$Parcelable>() {

        @Override
        public CarBookCreateResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new CarBookCreateResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CarBookCreateResponse$$Parcelable[] newArray(int i) {
            return new CarBookCreateResponse$$Parcelable[i];
        }

    };

    public CarBookCreateResponse carBookCreateResponse$$0;

    public CarBookCreateResponse$$Parcelable(CarBookCreateResponse carBookCreateResponse$$2) {
        carBookCreateResponse$$0 = carBookCreateResponse$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(carBookCreateResponse$$0, parcel, i, new IdentityCollection());
    }

    /**
     * A repeated instance costs one int. A new one writes its fresh key and then the nested
     * BookCarCreate, which writes its own key in turn, so two keys precede any BookCarCreate
     * field.
     */
    public static void write(CarBookCreateResponse carBookCreateResponse$$1, Parcel parcel, int i, IdentityCollection parcelIdentityMap$$1) {
        int i1 = parcelIdentityMap$$1.getKey(carBookCreateResponse$$1);
        if (i1 != -1) {
            parcel.writeInt(i1);
        } else {
            parcel.writeInt(parcelIdentityMap$$1.put(carBookCreateResponse$$1));
            BookCarCreate$$Parcelable.write(carBookCreateResponse$$1.bookCarCreate, parcel, i, parcelIdentityMap$$1);
        }
    }

    @Override
    public CarBookCreateResponse getParcel() {
        return carBookCreateResponse$$0;
    }

    /**
     * The empty response is registered under a reserved key before bookCarCreate is read, so it is
     * already known while the nested object is being read. A key still only reserved throws rather
     * than returning a half-built object. The final put files the response under the key read from
     * the parcel.
     */
    @SuppressWarnings("unchecked")
    public static CarBookCreateResponse read(Parcel parcel, IdentityCollection parcelIdentityMap$$1) {
        int i = parcel.readInt();
        if (parcelIdentityMap$$1.containsKey(i)) {
            if (parcelIdentityMap$$1.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CarBookCreateResponse) parcelIdentityMap$$1.get(i);
        } else {
            int i1 = parcelIdentityMap$$1.reserve();
            CarBookCreateResponse carBookCreateResponse$$2 = new CarBookCreateResponse();
            parcelIdentityMap$$1.put(i1, carBookCreateResponse$$2);
            // The same IdentityCollection is passed down unchanged, so the nested read shares the numbering of
            // the outer one.
            carBookCreateResponse$$2.bookCarCreate = BookCarCreate$$Parcelable.read(parcel, parcelIdentityMap$$1);
            parcelIdentityMap$$1.put(i, carBookCreateResponse$$2);
            return carBookCreateResponse$$2;
        }
    }
}
