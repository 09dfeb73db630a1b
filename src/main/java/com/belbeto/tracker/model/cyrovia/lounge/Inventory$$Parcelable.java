/*
 * Writes an Inventory into an Android Parcel and rebuilds it, as the Parceler wrapper for that
 * model. Each top-level write or CREATOR read starts its own IdentityCollection, and the static
 * methods pass it on to the BookingType and Price parcelers so repeated references in one record
 * resolve to one key. Fields go out as booking type, id, then the price list, and read takes them
 * back in that same order. Changing one side alone shifts every later value.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

public class Inventory$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Inventory>
{

    public Inventory inventory;
    public final static android.os.Parcelable.Creator<Inventory$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Inventory$$Parcelable>() {


        @Override
        public Inventory$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Inventory$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public Inventory$$Parcelable[] newArray(int size) {
            return new Inventory$$Parcelable[size] ;
        }

    }
    ;

    public Inventory$$Parcelable(Inventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(inventory, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Emits only the known key when the inventory was already written; otherwise a fresh key
     * precedes the fields. The price list is its size followed by each Price record, or -1 when
     * the list is null.
     */
    public static void write(Inventory inventory, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(inventory);
        if (identity!= (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(inventory));
            BookingType$$Parcelable.write(inventory.bookingType, parcel, flags, identityMap);
            parcel.writeString(inventory.inventoryId);
            if (inventory.prices == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(inventory.prices.size());
                for (com.belbeto.tracker.model.cyrovia.lounge.Price price : inventory.prices) {
                    Price$$Parcelable.write(price, parcel, flags, identityMap);
                }
            }
        }
    }

    public static Inventory read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An unseen key means the record's fields follow in the parcel; a seen key means they were
        // read earlier, and the stored instance is returned.
        if (!identityMap.containsKey(identity)) {
            int key = identityMap.reserve();
            // The empty instance is registered under a reserved key before its fields are read, so
            // a nested back-reference to it resolves instead of recursing.
            Inventory inventory = new Inventory();
            identityMap.put(key, inventory);
            inventory.bookingType = BookingType$$Parcelable.read(parcel, identityMap);
            inventory.inventoryId = parcel.readString();
            java.util.ArrayList<Price> prices = ((java.util.ArrayList<Price> ) null);
            int elementCount = parcel.readInt();
            if (elementCount < 0) {
                prices = null;
            } else {
                prices = new java.util.ArrayList<Price>(elementCount);
                for (int i = 0; (i<elementCount); i ++) {
                    prices .add(Price$$Parcelable.read(parcel, identityMap));
                }
            }
            inventory .prices = prices;
            identityMap.put(identity, inventory);
            return inventory;
        } else {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Inventory)identityMap.get(identity);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Inventory getParcel() {
        return inventory;
    }

}
