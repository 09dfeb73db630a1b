/*
 * Writes a CyroviaReservation and every object it holds into one Android Parcel, and rebuilds it
 * from that parcel. Scalars go through Parcel's writeString, writeInt and writeLong. The two lists
 * go as a count plus elements. Each nested model is handed to its own $$Parcelable write or read
 * with the same IdentityCollection and flags. Sharing that one collection means an object
 * reachable twice, say one Passenger instance listed twice, is written once and comes back as a
 * single shared instance. writeToParcel and CREATOR are the Android entry points, while write and
 * read are the static halves other wrappers call.
 */
package com.belbeto.tracker.model.cyrovia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of CyroviaReservation. Fields are written in a fixed order that differs from the
 * declaration order. read must consume exactly the same sequence, or every later field is misread.
 * A new field has to go in at the same position in both write and read.
 */
public class CyroviaReservation$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.CyroviaReservation>
{

    /**
     * The wrapped reservation. getParcel hands back this same reference, and writeToParcel
     * serialises it.
     */
    public com.belbeto.tracker.model.cyrovia.CyroviaReservation cyroviaReservation$$0;
    /**
     * Android reads this static field by name to unparcel the wrapper. createFromParcel gives each
     * incoming parcel a fresh IdentityCollection, so identity numbers from one parcel never match
     * objects from another.
     */
    public static final Creator<CyroviaReservation$$Parcelable> CREATOR = new Creator<CyroviaReservation$$Parcelable>() {


        @Override
        public CyroviaReservation$$Parcelable createFromParcel(Parcel parcel) {
            return new CyroviaReservation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CyroviaReservation$$Parcelable[] newArray(int size) {
            return new CyroviaReservation$$Parcelable[size] ;
        }

    }
    ;

    public CyroviaReservation$$Parcelable(com.belbeto.tracker.model.cyrovia.CyroviaReservation cyroviaReservation) {
        cyroviaReservation$$0 = cyroviaReservation;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * A new IdentityCollection per call numbers objects from scratch, matching the fresh
     * collection CREATOR uses on the reading side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cyroviaReservation$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Takes the caller's collection, so an enclosing wrapper can embed this reservation as one
     * part of a larger parcel.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.CyroviaReservation cyroviaReservation, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A known instance yields its earlier identity and nothing else is written. getKey gives
        // -1 for an instance not yet seen in this collection.
        int identity = identityMap.getKey(cyroviaReservation);
        if (identity != -1) {
            // already written: only its identity goes into the parcel
            parcel.writeInt(identity);
        } else {
            // put records the instance before any nested write. A nested object that points back
            // to this reservation is therefore written as a bare identity instead of recursing
            // without end.
            parcel.writeInt(identityMap.put(cyroviaReservation));
            parcel.writeString(cyroviaReservation.requestedPrice);
            // Lists use a length prefix with -1 for null, so null and empty lists survive the
            // round trip as different values. read treats any negative count as null.
            if (cyroviaReservation.codes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(cyroviaReservation.codes.size());
                for (com.belbeto.tracker.model.cyrovia.lounge.Code code : cyroviaReservation.codes) {
                    // Each Code goes through its own wrapper with the shared collection and flags,
                    // so a Code instance repeated in the list is stored only once.
                    com.belbeto.tracker.model.cyrovia.lounge.Code$$Parcelable.write(code, parcel, flags, identityMap);
                }
            }
            parcel.writeString(cyroviaReservation.providerBookingId);
            parcel.writeInt(cyroviaReservation.rooms);
            parcel.writeString(cyroviaReservation.anixe);
            parcel.writeLong(cyroviaReservation.orderId);
            parcel.writeString(cyroviaReservation.rgId);
            parcel.writeString(cyroviaReservation.totalPrice);
            // Booleans travel as int 1 or 0. read maps 1 to true and every other value to false.
            parcel.writeInt(cyroviaReservation.is_cancelable ? 1 : 0);
            // The nested model's data sits inline at this position in the stream, so its read must
            // run at the matching point in read.
            com.belbeto.tracker.model.cyrovia.lounge.Units$$Parcelable.write(cyroviaReservation.units, parcel, flags, identityMap);
            parcel.writeString(cyroviaReservation.type);
            parcel.writeString(cyroviaReservation.loungeId);
            com.belbeto.tracker.model.cyrovia.car.SearchParameters$$Parcelable.write(cyroviaReservation.searchParameters, parcel, flags, identityMap);
            parcel.writeString(cyroviaReservation.totalTax);
            com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityRef$$Parcelable.write(cyroviaReservation.ref, parcel, flags, identityMap);
            com.belbeto.tracker.model.cyrovia.Trips.LinkTrip$$Parcelable.write(cyroviaReservation.trip, parcel, flags, identityMap);
            parcel.writeString(cyroviaReservation.reservationId);
            parcel.writeString(cyroviaReservation.referenceNumber);
            parcel.writeString(cyroviaReservation.requestId);
            parcel.writeLong(cyroviaReservation.custId);
            com.belbeto.tracker.model.cyrovia.car.CarBookingReservation$$Parcelable.write(cyroviaReservation.reservation, parcel, flags, identityMap);
            parcel.writeString(cyroviaReservation.currency);
            com.belbeto.tracker.model.cyrovia.lounge.Payment$$Parcelable.write(cyroviaReservation.payment, parcel, flags, identityMap);
            com.belbeto.tracker.model.cyrovia.activity.BookActivity$$Parcelable.write(cyroviaReservation.bookActivity, parcel, flags, identityMap);
            parcel.writeString(cyroviaReservation.confirmationId);
            com.belbeto.tracker.model.cyrovia.lounge.Amount$$Parcelable.write(cyroviaReservation.amount, parcel, flags, identityMap);
            // passengers uses the same count prefix and -1 null marker as codes.
            if (cyroviaReservation.passengers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(cyroviaReservation.passengers.size());
                for (com.belbeto.tracker.model.cyrovia.lounge.Passenger passenger : cyroviaReservation.passengers) {
                    com.belbeto.tracker.model.cyrovia.lounge.Passenger$$Parcelable.write(passenger, parcel, flags, identityMap);
                }
            }
            parcel.writeString(cyroviaReservation.providerOrderId);
            parcel.writeInt(cyroviaReservation.isPackage ? 1 : 0);
            parcel.writeLong(cyroviaReservation.bookingId);
            parcel.writeString(cyroviaReservation.targetBookingDate);
            parcel.writeString(cyroviaReservation.inventoryId);
            com.belbeto.tracker.model.cyrovia.lounge.Lounge$$Parcelable.write(cyroviaReservation.loungeDetail, parcel, flags, identityMap);
            parcel.writeString(cyroviaReservation.cust);
            com.belbeto.tracker.model.cyrovia.lounge.User$$Parcelable.write(cyroviaReservation.user, parcel, flags, identityMap);
            com.belbeto.tracker.model.cyrovia.hotels.Transaction$$Parcelable.write(cyroviaReservation.transaction, parcel, flags, identityMap);
            parcel.writeString(cyroviaReservation.tranNum);
            parcel.writeString(cyroviaReservation.status);
        }
    }

    /**
     * Required by ParcelWrapper; returns the stored reservation itself rather than a copy.
     */
    @Override
    public com.belbeto.tracker.model.cyrovia.CyroviaReservation getParcel() {
        return cyroviaReservation$$0;
    }

    /**
     * Reads one reservation from the current parcel position and leaves the position just past its
     * last field, which is where an enclosing read continues.
     */
    public static com.belbeto.tracker.model.cyrovia.CyroviaReservation read(Parcel parcel, IdentityCollection identityMap) {
        int nextIdentity = parcel.readInt();
        // An identity already in the collection means this reservation appeared earlier in the
        // same parcel.
        if (identityMap.containsKey(nextIdentity)) {
            // A reserved identity is one whose object has not been stored yet. Reading cannot
            // resolve it, so an exception ends the read.
            if (identityMap.isReserved(nextIdentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.belbeto.tracker.model.cyrovia.CyroviaReservation) identityMap.get(nextIdentity));
            }
        } else {
            // The empty reservation is stored under the freshly reserved identity before any field
            // is read, so it is already in the collection while the nested reads below run.
            int identity = identityMap.reserve();
            com.belbeto.tracker.model.cyrovia.CyroviaReservation cyroviaReservation = new com.belbeto.tracker.model.cyrovia.CyroviaReservation();
            identityMap.put(identity, cyroviaReservation);
            cyroviaReservation.requestedPrice = parcel.readString();
            int codeCount = parcel.readInt();
            List<com.belbeto.tracker.model.cyrovia.lounge.Code> codeList;
            // A negative count, written for a null list, restores null. Otherwise the list is
            // presized and filled in stream order; for example, count 2 reads two Code entries.
            if (codeCount < 0) {
                codeList = null;
            } else {
                codeList = new ArrayList<com.belbeto.tracker.model.cyrovia.lounge.Code>(codeCount);
                for (int i = 0; i < codeCount; i++) {
                    com.belbeto.tracker.model.cyrovia.lounge.Code code = com.belbeto.tracker.model.cyrovia.lounge.Code$$Parcelable.read(parcel, identityMap);
                    codeList.add(code);
                }
            }
            cyroviaReservation.codes = codeList;
            cyroviaReservation.providerBookingId = parcel.readString();
            cyroviaReservation.rooms = parcel.readInt();
            cyroviaReservation.anixe = parcel.readString();
            cyroviaReservation.orderId = parcel.readLong();
            cyroviaReservation.rgId = parcel.readString();
            cyroviaReservation.totalPrice = parcel.readString();
            cyroviaReservation.is_cancelable = parcel.readInt()==1;
            // Nested reads get the same collection, so an identity written earlier anywhere in
            // this parcel, even inside another nested model, returns that same object.
            cyroviaReservation.units = com.belbeto.tracker.model.cyrovia.lounge.Units$$Parcelable.read(parcel, identityMap);
            cyroviaReservation.type = parcel.readString();
            cyroviaReservation.loungeId = parcel.readString();
            cyroviaReservation.searchParameters = com.belbeto.tracker.model.cyrovia.car.SearchParameters$$Parcelable.read(parcel, identityMap);
            cyroviaReservation.totalTax = parcel.readString();
            cyroviaReservation.ref = com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityRef$$Parcelable.read(parcel, identityMap);
            cyroviaReservation.trip = com.belbeto.tracker.model.cyrovia.Trips.LinkTrip$$Parcelable.read(parcel, identityMap);
            cyroviaReservation.reservationId = parcel.readString();
            cyroviaReservation.referenceNumber = parcel.readString();
            cyroviaReservation.requestId = parcel.readString();
            cyroviaReservation.custId = parcel.readLong();
            cyroviaReservation.reservation = com.belbeto.tracker.model.cyrovia.car.CarBookingReservation$$Parcelable.read(parcel, identityMap);
            cyroviaReservation.currency = parcel.readString();
            cyroviaReservation.payment = com.belbeto.tracker.model.cyrovia.lounge.Payment$$Parcelable.read(parcel, identityMap);
            cyroviaReservation.bookActivity = com.belbeto.tracker.model.cyrovia.activity.BookActivity$$Parcelable.read(parcel, identityMap);
            cyroviaReservation.confirmationId = parcel.readString();
            cyroviaReservation.amount = com.belbeto.tracker.model.cyrovia.lounge.Amount$$Parcelable.read(parcel, identityMap);
            int passengerCount = parcel.readInt();
            List<com.belbeto.tracker.model.cyrovia.lounge.Passenger> passengerList;
            if (passengerCount < 0) {
                passengerList = null;
            } else {
                passengerList = new ArrayList<com.belbeto.tracker.model.cyrovia.lounge.Passenger>(passengerCount);
                for (int i = 0; i < passengerCount; i++) {
                    com.belbeto.tracker.model.cyrovia.lounge.Passenger passenger = com.belbeto.tracker.model.cyrovia.lounge.Passenger$$Parcelable.read(parcel, identityMap);
                    passengerList.add(passenger);
                }
            }
            cyroviaReservation.passengers = passengerList;
            cyroviaReservation.providerOrderId = parcel.readString();
            cyroviaReservation.isPackage = parcel.readInt()==1;
            cyroviaReservation.bookingId = parcel.readLong();
            cyroviaReservation.targetBookingDate = parcel.readString();
            cyroviaReservation.inventoryId = parcel.readString();
            cyroviaReservation.loungeDetail = com.belbeto.tracker.model.cyrovia.lounge.Lounge$$Parcelable.read(parcel, identityMap);
            cyroviaReservation.cust = parcel.readString();
            cyroviaReservation.user = com.belbeto.tracker.model.cyrovia.lounge.User$$Parcelable.read(parcel, identityMap);
            cyroviaReservation.transaction = com.belbeto.tracker.model.cyrovia.hotels.Transaction$$Parcelable.read(parcel, identityMap);
            cyroviaReservation.tranNum = parcel.readString();
            cyroviaReservation.status = parcel.readString();
            // Storing under the identity read from the parcel makes a later bare reference with
            // that number return this completed instance.
            identityMap.put(nextIdentity, cyroviaReservation);
            return cyroviaReservation;
        }
    }

}
