/*
 * Wraps a ServiceAdditionItem for Android Parcels. It is used directly through CREATOR and
 * writeToParcel, and also by ServiceAddition$$Parcelable through the static write and read methods
 * with a shared IdentityCollection. An item is encoded as an int identity, then
 * languageOptionCode, then description. An item already written in the same pass is encoded as its
 * identity alone. The two string reads in read must stay in the same order as the writes.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ServiceAdditionItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem>
{

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem$$Parcelable>() {


        @SuppressWarnings("unchecked")
        @Override
        public com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection here means back-references only resolve within this
            // single parcel.
            return new com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem$$Parcelable[size] ;
        }

    }
    ;
    public com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem serviceAdditionItem;

    public ServiceAdditionItem$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem serviceAdditionItem) {
        this.serviceAdditionItem = serviceAdditionItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(serviceAdditionItem, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this collection has not yet seen the item. Otherwise only its earlier key is
        // written.
        int identity = identityMap .getKey(item);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The new key goes first so the reader can register the object under the same number.
            parcel .writeInt(identityMap.put(item));
            parcel .writeString(item.languageOptionCode);
            parcel .writeString(item.description);
        }
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem getParcel() {
        return serviceAdditionItem;
    }

    public static com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem read(Parcel parcel, IdentityCollection identityMap) {
        com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem item;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // Throws when the identity is reserved but not yet completed, which means the stream
            // refers to an item that is still being read.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem)identityMap .get(identity));
        } else {
            // Register the new instance before its fields are read
            int reservedId = identityMap .reserve();
            item = new com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem();
            // Placing the object under a reserved id first lets read detect a loop if the same
            // item reappears while its fields are being read.
            identityMap .put(reservedId, item);
            item.languageOptionCode = parcel .readString();
            item.description = parcel .readString();
            // Stored under the identity from the stream, so a later back-reference returns this
            // exact object.
            identityMap .put(identity, item);
        }
        return item;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
