/*
 * Writes a LateralMenuItem into an Android Parcel and rebuilds it, following Parceler's
 * ParcelWrapper contract. write records each object once under an integer id from an
 * IdentityCollection, so a repeated instance costs only its id, and read uses the same ids to
 * return the instance it already built. Both methods must handle the fields in the same order:
 * name, action, store, type, phonebookContactId, url, urlImage, then order. Other wrappers in this
 * package call the static read and write with their own collection when a menu item is nested.
 */
package com.belbeto.tracker.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class LateralMenuItem$$Parcelable implements Parcelable, ParcelWrapper<LateralMenuItem> {

    /**
     * Each top-level unparcel starts a fresh IdentityCollection, so shared references are restored
     * only within one parcel.
     */
    public static final LateralMenuItem$$Parcelable.Creator<LateralMenuItem$$Parcelable> CREATOR = new Creator<LateralMenuItem$$Parcelable>() {
        @Override
        public LateralMenuItem$$Parcelable createFromParcel(Parcel parcel) {
            return new LateralMenuItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LateralMenuItem$$Parcelable[] newArray(int length) {
            return new LateralMenuItem$$Parcelable[length];
        }
    };
    public LateralMenuItem lateralMenuItem$$0;

    public LateralMenuItem$$Parcelable(LateralMenuItem lateralMenuItem$$1) {
        this.lateralMenuItem$$0 = lateralMenuItem$$1;
    }

    public static LateralMenuItem read(Parcel parcel, IdentityCollection identitySet) {
        int id = parcel.readInt();
        LateralMenuItem lateralMenuItem;
        if (identitySet.containsKey(id)) {
            if (identitySet.isReserved(id)) {
                // An id that is present but still reserved is treated as an instance loop, and
                // reading stops here.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else return (LateralMenuItem) identitySet.get(id);
        } else {
            // reserve the spot in the parcel and hold it open for this instance (in case of loops)
            int reservedA = identitySet.reserve();
            lateralMenuItem = new LateralMenuItem();
            // The new instance is registered before its fields are read, and again under the
            // written id once it is complete, so a later record carrying that id resolves to this
            // same object.
            identitySet.put(reservedA, lateralMenuItem);
            lateralMenuItem.name = parcel.readString();
            lateralMenuItem.action = parcel.readString();
            lateralMenuItem.store = parcel.readString();
            lateralMenuItem.type = parcel.readString();
            lateralMenuItem.phonebookContactId = parcel.readString();
            lateralMenuItem.url = parcel.readString();
            lateralMenuItem.urlImage = parcel.readString();
            lateralMenuItem.order = parcel.readInt();
            identitySet.put(id, lateralMenuItem);
        }
        return lateralMenuItem;
    }

    public static void write(LateralMenuItem lateralMenuItem, Parcel parcel, int id, IdentityCollection identitySet) {
        // A result of -1 means this object has not been written in this pass; otherwise only its
        // id is written. For example, an item listed twice writes its fields once and a bare id
        // the second time.
        int id2 = identitySet.getKey(lateralMenuItem);
        if (id2 != -1) {
            parcel.writeInt(id2);
        } else {
            parcel.writeInt(identitySet.put(lateralMenuItem));
            {
                parcel.writeString(lateralMenuItem.name);
                parcel.writeString(lateralMenuItem.action);
                parcel.writeString(lateralMenuItem.store);
                parcel.writeString(lateralMenuItem.type);
                parcel.writeString(lateralMenuItem.phonebookContactId);
                parcel.writeString(lateralMenuItem.url);
                parcel.writeString(lateralMenuItem.urlImage);
                parcel.writeInt(lateralMenuItem.order);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(lateralMenuItem$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public LateralMenuItem getParcel() {
        return lateralMenuItem$$0;
    }
}
