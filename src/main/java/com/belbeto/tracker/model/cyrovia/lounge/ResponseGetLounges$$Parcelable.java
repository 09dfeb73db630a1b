/*
 * Parcels a ResponseGetLounges. write emits the object's identity id, then the purchasable list,
 * the notPurchasable list and finally id, and read consumes them in that order. Each list carries
 * its own count prefix, with -1 for null. Every Lounge goes through Lounge$$Parcelable with the
 * shared IdentityCollection, so a Lounge present in both lists is written once and comes back as
 * one object.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResponseGetLounges$$Parcelable
    implements Parcelable, ParcelWrapper<ResponseGetLounges>
{

    public ResponseGetLounges responseGetLounges;
    /**
     * A fresh IdentityCollection per top-level read pairs with the fresh one that writeToParcel
     * uses.
     */
    public static final Creator<ResponseGetLounges$$Parcelable> CREATOR = new Creator<ResponseGetLounges$$Parcelable>() {


        public ResponseGetLounges$$Parcelable createFromParcel(Parcel parcel) {
            return new ResponseGetLounges$$Parcelable(ResponseGetLounges$$Parcelable.read(parcel, ((IdentityCollection) (new IdentityCollection()))));
        }

        public ResponseGetLounges$$Parcelable[] newArray(int size) {
            return new ResponseGetLounges$$Parcelable[size];
        }

    }
;

    public ResponseGetLounges$$Parcelable(ResponseGetLounges responseGetLounges) {
        this.responseGetLounges = responseGetLounges;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(responseGetLounges, parcel, flags, ((IdentityCollection) (new IdentityCollection())));
    }

    /**
     * Example: two purchasable lounges, notPurchasable null and id 7 give the identity id, 2, two
     * Lounge records, -1, then 7.
     */
    public static void write(ResponseGetLounges responseGetLounges, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(responseGetLounges);
        if (id != -1) {
            // Already written: only its identity goes into the parcel
            parcel.writeInt(id);
        } else {
            id = (identityMap.put(responseGetLounges));
            // Written before either list, so read can register the instance before any nested
            // Lounge is read.
            parcel.writeInt(id);
            // -1 marks a null list
            if (responseGetLounges.purchasable == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(responseGetLounges.purchasable.size());
                Iterator iterator = responseGetLounges.purchasable.iterator();
                do {
                    if (!iterator.hasNext())
                        break;
                    Lounge lounge = (Lounge)iterator.next();
                    Lounge$$Parcelable.write(lounge, parcel, flags, identityMap);
                } while (true);
            }
            // The second list's count comes after all records of the first list, because read
            // takes them strictly in sequence.
            if (responseGetLounges.notPurchasable == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(responseGetLounges.notPurchasable.size());
                Iterator iterator = responseGetLounges.notPurchasable.iterator();
                do {
                    if (!iterator.hasNext())
                        break;
                    Lounge lounge = (Lounge)iterator.next();
                    Lounge$$Parcelable.write(lounge, parcel, flags, identityMap);
                } while (true);
            }
            // This is the model's own id field, distinct from the identity id written at the
            // start.
            parcel.writeInt(responseGetLounges.id);
        }
    }

    public ResponseGetLounges getParcel() {
        return responseGetLounges;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a ResponseGetLounges from the parcel's current position, using the collection
     * shared by the whole read.
     */
    public static ResponseGetLounges read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // A reserved id is an instance still being filled, so meeting it again means a
            // back-reference into it.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ResponseGetLounges)identityMap.get(id);
        }
        // Register the instance before reading its fields so reference loops are detected
        int reservation = identityMap.reserve();
        ResponseGetLounges responseGetLounges = new ResponseGetLounges();
        identityMap.put(reservation, responseGetLounges);
        int count = parcel.readInt();
        Object list;
        if (count < 0) {
            list = null;
        } else {
            list = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                ((List) (list)).add(Lounge$$Parcelable.read(parcel, identityMap));
            }
        }
        responseGetLounges.purchasable = ((List) (list));
        // The list and count variables are reused for notPurchasable; list is reassigned on both
        // branches, so purchasable keeps its own list.
        count = parcel.readInt();
        if (count < 0) {
            list = null;
        } else {
            list = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                ((List) (list)).add(Lounge$$Parcelable.read(parcel, identityMap));
            }
        }
        responseGetLounges.notPurchasable = ((List) (list));
        responseGetLounges.id = parcel.readInt();
        // Binds the id read first to the finished object, so later references with that id resolve
        // to it.
        identityMap.put(id, responseGetLounges);
        return responseGetLounges;
    }
}
