/*
 * Puts a CarBubble into an Android Parcel and rebuilds it from one. It writes the key, requestId,
 * selectedStation, id, searchParameters, carClicked and dropOffStation in that order and reads
 * them in the same order. writeToParcel and createFromParcel each start a new IdentityCollection,
 * which every nested Station, SearchParameters and Car call shares. An object met twice is
 * therefore written once.
 */
package com.belbeto.tracker.model.bubble;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.cyrovia.car.Car$$Parcelable;
import com.belbeto.tracker.model.cyrovia.car.SearchParameters$$Parcelable;
import com.belbeto.tracker.model.cyrovia.car.Station$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class CarBubble$$Parcelable implements Parcelable, ParcelWrapper<CarBubble> {

    public CarBubble carBubble$$0;

    public CarBubble$$Parcelable(CarBubble carBubble$$0) {
        this.carBubble$$0 = carBubble$$0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(carBubble$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CarBubble carBubble$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // A key other than -1 means this car bubble is already in the parcel, so only that key is
        // written.
        int identity$$0 = identityMap$$0.getKey(carBubble$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(carBubble$$1));
            parcel$$0.writeString(carBubble$$1.requestId);
            // Both stations go through Station$$Parcelable with the shared map. If selectedStation
            // and dropOffStation are the same object, the second write is just its key and read
            // returns one Station for both fields.
            Station$$Parcelable.write(carBubble$$1.selectedStation, parcel$$0, flags, identityMap$$0);
            parcel$$0.writeString(carBubble$$1.id);
            SearchParameters$$Parcelable.write(carBubble$$1.searchParameters, parcel$$0, flags, identityMap$$0);
            Car$$Parcelable.write(carBubble$$1.carClicked, parcel$$0, flags, identityMap$$0);
            Station$$Parcelable.write(carBubble$$1.dropOffStation, parcel$$0, flags, identityMap$$0);
        }
    }

    public static CarBubble read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int __doubleCheck__$$0 = parcel$$1.readInt();
        if (identityMap$$1.containsKey(__doubleCheck__$$0)) {
            // A reserved key means the object is still being built, so read stops with
            // ParcelerRuntimeException.
            if (identityMap$$1.isReserved(__doubleCheck__$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CarBubble) identityMap$$1.get(__doubleCheck__$$0);
        }
        // The empty bubble is reserved and stored first. Nested Station or Car reads that refer
        // back to it then get this object.
        int reservation$$0 = identityMap$$1.reserve();
        CarBubble carBubble$$5 = new CarBubble();
        identityMap$$1.put(reservation$$0, carBubble$$5);
        carBubble$$5.requestId = parcel$$1.readString();
        carBubble$$5.selectedStation = Station$$Parcelable.read(parcel$$1, identityMap$$1);
        carBubble$$5.id = parcel$$1.readString();
        carBubble$$5.searchParameters = SearchParameters$$Parcelable.read(parcel$$1, identityMap$$1);
        carBubble$$5.carClicked = Car$$Parcelable.read(parcel$$1, identityMap$$1);
        carBubble$$5.dropOffStation = Station$$Parcelable.read(parcel$$1, identityMap$$1);
        // From here on, the key read from the parcel resolves to this finished bubble.
        identityMap$$1.put(__doubleCheck__$$0, carBubble$$5);
        return carBubble$$5;
    }

    public static final Parcelable.Creator<CarBubble$$Parcelable> CREATOR = new Parcelable.Creator<CarBubble$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        public CarBubble$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CarBubble$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CarBubble$$Parcelable[] newArray(int size) {
            return new CarBubble$$Parcelable[size];
        }
    };

    public CarBubble getParcel() {
        return carBubble$$0;
    }

}
