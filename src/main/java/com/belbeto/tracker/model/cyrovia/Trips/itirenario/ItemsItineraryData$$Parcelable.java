/*
 * Carries an ItemsItineraryData through an Android Parcel by wrapping it and writing its fields
 * one at a time. writeToParcel passes the wrapped object to the static write, and CREATOR passes
 * an incoming parcel to the static read. Both pass along an IdentityCollection that maps instances
 * to integer indices, so an instance met twice in one parcel is written once and read back as one
 * object. write and read must handle the same fields in the same order, because a Parcel holds
 * only values and no names.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class ItemsItineraryData$$Parcelable implements Parcelable, ParcelWrapper<ItemsItineraryData> {

    /**
     * The wrapped object: getParcel returns it and writeToParcel serializes it.
     */
    public ItemsItineraryData itemsItineraryData$$0;
    /**
     * Android looks up this field by the name CREATOR to rebuild the wrapper from a Parcel, so it
     * must stay public, static and final.
     */
    public static final ItemsItineraryData$$Parcelable.Creator<ItemsItineraryData$$Parcelable> CREATOR = new ItemsItineraryData$$Parcelable.Creator<ItemsItineraryData$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        @Override
        public ItemsItineraryData$$Parcelable createFromParcel(Parcel parcel$$5) {
            // Each top-level read starts a new IdentityCollection, so instance indices resolve only within this
            // one parcel.
            return new ItemsItineraryData$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }

        @Override
        public ItemsItineraryData$$Parcelable[] newArray(int size) {
            return new ItemsItineraryData$$Parcelable[size];
        }
    };

    public ItemsItineraryData$$Parcelable(ItemsItineraryData itemsItineraryData$$2) {
        super();
        itemsItineraryData$$0 = itemsItineraryData$$2;
    }

    @Override
    public ItemsItineraryData getParcel() {
        return itemsItineraryData$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$7, int flags) {
        // Each top-level write also starts a new IdentityCollection, matching the read side.
        write(itemsItineraryData$$0, parcel$$7, flags, new IdentityCollection());
    }

    /**
     * Writes the instance index first. If the collection already knows this object, only that
     * index is written. Otherwise the object is registered, its new index is written, and the
     * fourteen fields follow in a fixed order.
     */
    public static void write(ItemsItineraryData itemsItineraryData$$3, Parcel parcel$$8, int flags, IdentityCollection identity$$1) {
        int identity$$2 = identity$$1.getKey(itemsItineraryData$$3);
        if (identity$$2 != -1) {
            parcel$$8.writeInt(identity$$2);
        } else {
            parcel$$8.writeInt(identity$$1.put(itemsItineraryData$$3));
            parcel$$8.writeString(itemsItineraryData$$3.finalDate);
            parcel$$8.writeString(itemsItineraryData$$3.destination);
            parcel$$8.writeString(itemsItineraryData$$3.description);
            parcel$$8.writeString(itemsItineraryData$$3.destinationId);
            parcel$$8.writeString(itemsItineraryData$$3.title);
            parcel$$8.writeString(itemsItineraryData$$3.type);
            parcel$$8.writeString(itemsItineraryData$$3.initialDate);
            parcel$$8.writeString(itemsItineraryData$$3.destinationAirport);
            parcel$$8.writeString(itemsItineraryData$$3.airport);
            parcel$$8.writeString(itemsItineraryData$$3.originAirport);
            // The boolean is written as 1 or 0; read turns only 1 back into true, so any other int
            // reads as false.
            parcel$$8.writeInt(itemsItineraryData$$3.showDateItem ? 1 : 0);
            parcel$$8.writeString(itemsItineraryData$$3.transportType);
            parcel$$8.writeInt(itemsItineraryData$$3.id);
            parcel$$8.writeString(itemsItineraryData$$3.activityType);
        }
    }

    /**
     * Reads the index that write put first. A known index returns the object already built for it.
     * An unknown index creates a blank ItemsItineraryData and stores it under a freshly reserved
     * slot before filling it. It then reads the fields in exactly the order write used, and any
     * change of order or count in one method shifts every later value in the other.
     */
    public static ItemsItineraryData read(Parcel parcel$$9, IdentityCollection identity$$3) {
        int identity$$4 = parcel$$9.readInt();
        if (identity$$3.containsKey(identity$$4)) {
            // An index that is present but still reserved marks a loop: the instance is being read
            // while it is still under construction, so reading stops with
            // ParcelerRuntimeException.
            if (identity$$3.isReserved(identity$$4)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItemsItineraryData) identity$$3.get(identity$$4);
        }
        int identity$$2 = identity$$3.reserve();
        ItemsItineraryData itemsItineraryData$$1 = new ItemsItineraryData();
        identity$$3.put(identity$$2, itemsItineraryData$$1);
        itemsItineraryData$$1.finalDate = parcel$$9.readString();
        itemsItineraryData$$1.destination = parcel$$9.readString();
        itemsItineraryData$$1.description = parcel$$9.readString();
        itemsItineraryData$$1.destinationId = parcel$$9.readString();
        itemsItineraryData$$1.title = parcel$$9.readString();
        itemsItineraryData$$1.type = parcel$$9.readString();
        itemsItineraryData$$1.initialDate = parcel$$9.readString();
        itemsItineraryData$$1.destinationAirport = parcel$$9.readString();
        itemsItineraryData$$1.airport = parcel$$9.readString();
        itemsItineraryData$$1.originAirport = parcel$$9.readString();
        itemsItineraryData$$1.showDateItem = parcel$$9.readInt() == 1;
        itemsItineraryData$$1.transportType = parcel$$9.readString();
        itemsItineraryData$$1.id = parcel$$9.readInt();
        itemsItineraryData$$1.activityType = parcel$$9.readString();
        // Also stores the finished object under the index read from the parcel, so later
        // references that carry that index resolve to this same object.
        identity$$3.put(identity$$4, itemsItineraryData$$1);
        return itemsItineraryData$$1;
    }

    /**
     * 0 tells Android that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
