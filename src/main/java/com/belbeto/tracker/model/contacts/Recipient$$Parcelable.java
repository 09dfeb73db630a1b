/*
 * Parcels a Recipient and rebuilds it with the same keyed scheme as Contact$$Parcelable, sharing
 * that class's IdentityCollection when recipients are written as part of a contact. write emits a
 * key and then the fields, and read consumes them in the same order, so any change to one order
 * must be made to the other.
 */
package com.belbeto.tracker.model.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Recipient$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.contacts.Recipient>
{

    public com.belbeto.tracker.model.contacts.Recipient recipient$$0;

    public Recipient$$Parcelable(com.belbeto.tracker.model.contacts.Recipient recipient$$0) {
        this.recipient$$0 = recipient$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(recipient$$0, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * A recipient already written in this pass goes out as its key only; -1 from getKey means it
     * is new.
     */
    public static void write(com.belbeto.tracker.model.contacts.Recipient recipient$$21, Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$2) {
        int identity$$2 = identityMap$$2 .getKey(recipient$$21);
        if (identity$$2 != -1) {
            parcel$$5 .writeInt(identity$$2);
            return ;
        }
        parcel$$5 .writeInt(identityMap$$2.put(recipient$$21));
        // Settings are written as a count, with -1 for null, then each Setting through
        // writeParcelable, which records its class and requires Setting to be Parcelable.
        if (recipient$$21.settings == null) {
            parcel$$5 .writeInt(-1);
        } else {
            parcel$$5 .writeInt(recipient$$21.settings.size());
            for (com.belbeto.tracker.model.Setting setting$$1 : recipient$$21.settings) {
                parcel$$5 .writeParcelable(setting$$1, flags$$1);
            }
        }
        parcel$$5 .writeString(recipient$$21.identity);
        // The Date goes through Java serialization, and a null created value is written and read
        // back as null.
        parcel$$5 .writeSerializable(recipient$$21.created);
        parcel$$5 .writeInt(recipient$$21.id);
        parcel$$5 .writeString(recipient$$21.locale);
        parcel$$5 .writeString(recipient$$21.gateway);
        parcel$$5 .writeInt(recipient$$21.selected?1:0);
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.contacts.Recipient getParcel() {
        return recipient$$0;
    }

    public static final Creator<Recipient$$Parcelable> CREATOR = new Creator<Recipient$$Parcelable>() {


        public Recipient$$Parcelable createFromParcel(final Parcel parcel$$2) {
            return new Recipient$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Recipient$$Parcelable[] newArray(int size) {
            return new Recipient$$Parcelable[size] ;
        }
    };

    /**
     * Uses the same back-reference and loop handling as Contact$$Parcelable.read. The object is
     * registered under a reserved slot before its fields are read, and under its parcel key
     * afterwards.
     */
    public static com.belbeto.tracker.model.contacts.Recipient read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.contacts.Recipient) identityMap$$1 .get(identity$$1);
        }
        int myId$$21 = identityMap$$1 .reserve();
        com.belbeto.tracker.model.contacts.Recipient recipient$$2 = new com.belbeto.tracker.model.contacts.Recipient();
        identityMap$$1 .put(myId$$21, recipient$$2);
        int list$$4 = parcel$$3 .readInt();
        java.util.List<com.belbeto.tracker.model.Setting> list$$3;
        if (list$$4 < 0) {
            list$$3 = null;
        } else {
            list$$3  = new java.util.ArrayList<com.belbeto.tracker.model.Setting>(list$$4);
            for (int i$$10 = 0; i$$10 < list$$4; i$$10 ++) {
                // Each Setting is rebuilt with this class's class loader, which must be able to
                // load the Setting class.
                list$$3 .add((com.belbeto.tracker.model.Setting)parcel$$3 .readParcelable(Recipient$$Parcelable.class.getClassLoader()));
            }
        }
        // The cast holds because list$$3 is either null or the ArrayList built just above.
        recipient$$2.settings = (java.util.ArrayList<com.belbeto.tracker.model.Setting> )list$$3;
        recipient$$2.identity = parcel$$3 .readString();
        recipient$$2.created = (java.util.Date)parcel$$3 .readSerializable();
        recipient$$2.id = parcel$$3 .readInt();
        recipient$$2.locale = parcel$$3 .readString();
        recipient$$2.gateway = parcel$$3 .readString();
        recipient$$2.selected = parcel$$3 .readInt()==1;
        identityMap$$1 .put(identity$$1, recipient$$2);
        return recipient$$2;
    }

}
