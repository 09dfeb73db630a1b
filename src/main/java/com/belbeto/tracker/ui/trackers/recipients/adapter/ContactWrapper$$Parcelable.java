/*
 * Parceler wrapper that writes a ContactWrapper into an Android Parcel and reads it back. write
 * and read have to keep the same field order: an identity int, contactIndex, favoriteIndex, the
 * nested Contact, then isSelected as 1 or 0. The IdentityCollection makes an object that is met
 * again be written only as its identity, and on reading it resolves that identity to the instance
 * already built.
 */
package com.belbeto.tracker.ui.trackers.recipients.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.contacts.Contact$$Parcelable;

import app.recipients.adapter.ContactWrapperParcelCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContactWrapper$$Parcelable implements Parcelable, ParcelWrapper<ContactWrapper> {
    public static final Parcelable.Creator<ContactWrapper$$Parcelable> CREATOR = new ContactWrapperParcelCreator();
    public ContactWrapper contactWrapper;

    public ContactWrapper$$Parcelable(ContactWrapper wrapper) {
        contactWrapper = wrapper;
    }

    public static ContactWrapper read(Parcel parcel, IdentityCollection identityMap) {
        // Every record starts with an identity; a repeated one carries no fields after it.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved but unfilled slot means this wrapper is still being built further up the
            // same read, so the loop is reported instead of being followed.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContactWrapper) identityMap.get(identity);
        } else {
            // The new wrapper is put under a reserved slot before the nested Contact is read, and
            // under the written identity once all its fields are in.
            int reservedIdentity = identityMap.reserve();
            ContactWrapper wrapper = new ContactWrapper();
            identityMap.put(reservedIdentity, wrapper);
            wrapper.contactIndex = parcel.readInt();
            wrapper.favoriteIndex = parcel.readInt();
            wrapper.contact = Contact$$Parcelable.read(parcel, identityMap);
            wrapper.isSelected = parcel.readInt() == 1;
            identityMap.put(identity, wrapper);
            return wrapper;
        }
    }

    public static void write(ContactWrapper wrapper, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(wrapper);
        // getKey returns -1 for a wrapper that is not yet in this write; otherwise only its
        // identity is written.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(wrapper));
        parcel.writeInt(wrapper.contactIndex);
        parcel.writeInt(wrapper.favoriteIndex);
        Contact$$Parcelable.write(wrapper.contact, parcel, flags, identityMap);
        parcel.writeInt(wrapper.isSelected ? 1 : 0);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so shared references are only
        // detected within one parcel write.
        write(contactWrapper, parcel, flags, new IdentityCollection());
    }

    public ContactWrapper getParcel() {
        return contactWrapper;
    }
}
