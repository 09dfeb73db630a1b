/*
 * Serializes a Contact into an Android Parcel and rebuilds it, acting as the Parceler wrapper for
 * that model. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read methods. Those pass it on to Recipient$$Parcelable, so every object
 * reached in one pass shares one key space. Each object goes out as an int key followed by its
 * fields, or as the key alone if it was already written. read must consume fields in exactly the
 * order write emits them, or every later value is misread.
 */
package com.belbeto.tracker.model.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Contact$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.contacts.Contact>
{

    /**
     * The wrapped Contact, which getParcel returns and writeToParcel serializes.
     */
    public com.belbeto.tracker.model.contacts.Contact contact$$0;

    public Contact$$Parcelable(com.belbeto.tracker.model.contacts.Contact contact$$0) {
        this.contact$$0 = contact$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(contact$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record. A getKey result of -1 means this instance
     * has not been written in this pass. Otherwise only its key is written, and the reader
     * resolves it to the instance it already built.
     */
    public static void write(com.belbeto.tracker.model.contacts.Contact contact$$6, Parcel parcel$$10, int flags, IdentityCollection identityMap$$2) {
        int identity$$2 = identityMap$$2 .getKey(contact$$6);
        if (identity$$2 != -1) {
            parcel$$10 .writeInt(identity$$2);
            return ;
        }
        // put assigns the instance a key, which is written first so read can register the object
        // before reading its fields.
        parcel$$10 .writeInt(identityMap$$2.put(contact$$6));
        parcel$$10 .writeString(contact$$6.lastName);
        parcel$$10 .writeString(contact$$6.defaultPushCode);
        // Booleans go out as 1 or 0, and read treats only 1 as true.
        parcel$$10 .writeInt(contact$$6.isFcUser?1:0);
        parcel$$10 .writeString(contact$$6.defaultPhoneNumber);
        parcel$$10 .writeInt(contact$$6.myself?1:0);
        parcel$$10 .writeInt(contact$$6.belbetoId);
        // Lists are written as a count followed by the elements, with -1 standing for null, so
        // null and empty stay distinct. A null list writes -1, an empty list writes 0, and
        // ["a","b"] writes 2, "a", "b".
        if (contact$$6.phoneNumbers == null) {
            parcel$$10 .writeInt(-1);
        } else {
            parcel$$10 .writeInt(contact$$6.phoneNumbers.size());
            for (java.lang.String string$$17 : contact$$6.phoneNumbers) {
                parcel$$10 .writeString(string$$17);
            }
        }
        if (contact$$6.emails == null) {
            parcel$$10 .writeInt(-1);
        } else {
            parcel$$10 .writeInt(contact$$6.emails.size());
            for (java.lang.String string$$18 : contact$$6.emails) {
                parcel$$10 .writeString(string$$18);
            }
        }
        parcel$$10 .writeString(contact$$6.firstName);
        parcel$$10 .writeInt(contact$$6.deleted?1:0);
        if (contact$$6.recipients == null) {
            parcel$$10 .writeInt(-1);
        } else {
            parcel$$10 .writeInt(contact$$6.recipients.size());
            for (com.belbeto.tracker.model.contacts.Recipient recipient$$4 : contact$$6.recipients) {
                // Recipients share the same IdentityCollection, so a Recipient that appears twice
                // in the list is written in full once and as a key the second time.
                Recipient$$Parcelable.write(recipient$$4, parcel$$10, flags, identityMap$$2);
            }
        }
        parcel$$10 .writeString(contact$$6.defaultEmail);
        parcel$$10 .writeString(contact$$6.androidLookupKey);
        parcel$$10 .writeInt(contact$$6.id);
        parcel$$10 .writeString(contact$$6.bmpPhoto);
        parcel$$10 .writeString(contact$$6.androidId);
        parcel$$10 .writeInt(contact$$6.isFavorite?1:0);
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.contacts.Contact getParcel() {
        return contact$$0;
    }

    public static final Creator<Contact$$Parcelable> CREATOR = new Creator<Contact$$Parcelable>() {


        // Each unparcel starts from an empty identity table, matching the fresh one writeToParcel
        // uses.
        public Contact$$Parcelable createFromParcel(final Parcel parcel$$4) {
            return new Contact$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public Contact$$Parcelable[] newArray(int size) {
            return new Contact$$Parcelable[size] ;
        }
    };

    /**
     * Mirrors write. A key already in the table returns the existing instance, which restores
     * shared references. A key that is known but still reserved means an object is referenced
     * while its own construction is in progress, which cannot be resolved, so read throws.
     */
    public static com.belbeto.tracker.model.contacts.Contact read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$5 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.contacts.Contact) identityMap$$1 .get(identity$$1);
        }
        // The new Contact is registered under a reserved slot before its fields are read, so
        // nested reads see its key as in progress.
        int myId$$13 = identityMap$$1 .reserve();
        com.belbeto.tracker.model.contacts.Contact contact$$2 = new com.belbeto.tracker.model.contacts.Contact();
        identityMap$$1 .put(myId$$13, contact$$2);
        contact$$2.lastName = parcel$$5 .readString();
        contact$$2.defaultPushCode = parcel$$5 .readString();
        contact$$2.isFcUser = parcel$$5 .readInt()==1;
        contact$$2.defaultPhoneNumber = parcel$$5 .readString();
        contact$$2.myself = parcel$$5 .readInt()==1;
        contact$$2.belbetoId = parcel$$5 .readInt();
        int list$$2 = parcel$$5 .readInt();
        java.util.List<java.lang.String> list$$1;
        // A negative count restores null; otherwise the list is presized and filled with exactly
        // that many strings.
        if (list$$2 < 0) {
            list$$1 = null;
        } else {
            list$$1  = new java.util.ArrayList<java.lang.String>(list$$2);
            for (int i$$8 = 0; i$$8 < list$$2; i$$8 ++) {
                list$$1 .add(parcel$$5 .readString());
            }
        }
        contact$$2.phoneNumbers = list$$1;
        int list$$4 = parcel$$5 .readInt();
        java.util.List<java.lang.String> list$$3;
        if (list$$4 < 0) {
            list$$3 = null;
        } else {
            list$$3  = new java.util.ArrayList<java.lang.String>(list$$4);
            for (int i$$9 = 0; i$$9 < list$$4; i$$9 ++) {
                list$$3 .add(parcel$$5 .readString());
            }
        }
        contact$$2.emails = list$$3;
        contact$$2.firstName = parcel$$5 .readString();
        contact$$2.deleted = parcel$$5 .readInt()==1;
        int list$$6 = parcel$$5 .readInt();
        java.util.List<com.belbeto.tracker.model.contacts.Recipient> list$$5;
        if (list$$6 < 0) {
            list$$5 = null;
        } else {
            list$$5  = new java.util.ArrayList<com.belbeto.tracker.model.contacts.Recipient>(list$$6);
            for (int i$$10 = 0; i$$10 < list$$6; i$$10 ++) {
                list$$5 .add((com.belbeto.tracker.model.contacts.Recipient)Recipient$$Parcelable.read(parcel$$5, identityMap$$1));
            }
        }
        contact$$2.recipients = list$$5;
        contact$$2.defaultEmail = parcel$$5 .readString();
        contact$$2.androidLookupKey = parcel$$5 .readString();
        contact$$2.id = parcel$$5 .readInt();
        contact$$2.bmpPhoto = parcel$$5 .readString();
        contact$$2.androidId = parcel$$5 .readString();
        contact$$2.isFavorite = parcel$$5 .readInt()==1;
        // Once complete, the instance is stored under the key read from the parcel, so later
        // back-references to it resolve to this object.
        identityMap$$1 .put(identity$$1, contact$$2);
        return contact$$2;
    }

}
