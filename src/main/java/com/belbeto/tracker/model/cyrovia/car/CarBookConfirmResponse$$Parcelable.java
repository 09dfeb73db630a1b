/*
 * Flattens a CarBookConfirmResponse into a Parcel and rebuilds it. The error message, error
 * detail, id, confirmation and error code go out in that order, and the detail and confirmation
 * are handed to their own wrappers under the same IdentityCollection. Ids in that collection let
 * an object seen twice in one parcel be written once and read back as one instance.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;

public class CarBookConfirmResponse$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse> {
    public com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse carBookConfirmResponse$$0;

    public CarBookConfirmResponse$$Parcelable(com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse response) {
        this.carBookConfirmResponse$$0 = response;
    }
    @Override
    public com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse getParcel() {
        return carBookConfirmResponse$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(carBookConfirmResponse$$0, parcel, flags, new IdentityCollection());
    }
    /**
     * A response already written with this identityMap is emitted as its id only; otherwise a
     * fresh id precedes the five fields.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse response, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(response);
        if(identity != -1) {parcel.writeInt(identity);}
        else { 
            parcel.writeInt(identityMap.put(response));
            parcel.writeString(response.errorMessage);
            com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail$$Parcelable.write(response.errorDetail, parcel, flags, identityMap);
            // id is written as a raw long, so NO_ID is preserved and still marks a response
            // without an id after reading.
            parcel.writeLong(response.id);
            com.belbeto.tracker.model.cyrovia.car.CarBookConfirmation$$Parcelable.write(response.confirmation, parcel, flags, identityMap);
            parcel.writeLong(response.error);
        }
    }

    /**
     * Mirrors write. A known, finished id returns the cached response, and a reserved one means a
     * reference back into an object still being built, so it throws. Otherwise a new response is
     * built and its fields are read in the same order write used.
     */
    public static com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse read(android.os.Parcel parcel, IdentityCollection identityMap) {int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) { if(identityMap.isReserved(identity)) { throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else { return (com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse) identityMap.get(identity);} }
        else { com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse response; int reservedId = identityMap.reserve();
            response = new com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse();
            // Registering the blank response before the nested reads lets entries inside
            // errorDetail or confirmation that point back to it resolve to this object.
            identityMap.put(reservedId, response);
            response.errorMessage = parcel.readString();
            response.errorDetail = com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail$$Parcelable.read(parcel, identityMap);
            response.id = parcel.readLong();
            response.confirmation = com.belbeto.tracker.model.cyrovia.car.CarBookConfirmation$$Parcelable.read(parcel, identityMap);
            response.error = parcel.readLong();
            identityMap.put(identity, response);
            return response; }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<CarBookConfirmResponse$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CarBookConfirmResponse$$Parcelable>() {
        @Override
        public CarBookConfirmResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new CarBookConfirmResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public CarBookConfirmResponse$$Parcelable[] newArray(int size) {
            return new CarBookConfirmResponse$$Parcelable[size];
        }
    };
}
