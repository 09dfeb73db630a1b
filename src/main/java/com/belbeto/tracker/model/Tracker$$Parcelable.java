/*
 * Wraps a Tracker so it can travel through an Android Parcel, writing and reading its fields by
 * hand in one fixed order. The static write and read methods carry an IdentityCollection, so an
 * object already seen in the same pass is sent as just its integer key and rebuilt as the same
 * instance. CREATOR and writeToParcel each start a fresh collection. Recipients pass the shared
 * collection on to Recipient$$Parcelable.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.contacts.Recipient;
import com.belbeto.tracker.model.contacts.Recipient$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Tracker$$Parcelable
    implements Parcelable, ParcelWrapper<Tracker>
{
    /**
     * The wrapped tracker that writeToParcel sends and getParcel returns.
     */
    public Tracker tracker$$0;
    public static final Creator<Tracker$$Parcelable> CREATOR = new Creator<Tracker$$Parcelable>() {


        @Override
        public Tracker$$Parcelable createFromParcel(Parcel parcel) {
            return new Tracker$$Parcelable(Tracker$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Tracker$$Parcelable[] newArray(int size) {
            return new Tracker$$Parcelable[size] ;
        }

    }
    ;

    public Tracker$$Parcelable(Tracker tracker2) {
        tracker$$0 = tracker2 ;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Tracker$$Parcelable.write(tracker$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key first, and if the tracker is already in identityMap only that key is
     * written and no fields follow. Lists go out as a count followed by their items, with -1
     * standing for null so that read can restore null rather than an empty list. Booleans go out
     * as 1 or 0. The field order here must match read exactly, because a Parcel holds no field
     * names.
     */
    public static void write(Tracker tracker2, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(tracker2);
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt((identityMap.put(tracker2)));
            if (tracker2.settings == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tracker2.settings.size());
                for (Setting setting : tracker2.settings) {
                    parcel.writeParcelable(setting, flags);
                }
            }
            parcel.writeString(tracker2.publicLink);
            parcel.writeString(tracker2.created);
            if (tracker2.facebook) {
                parcel.writeInt(1);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(tracker2.type);
            if (tracker2.sent) {
                parcel.writeInt(1);
            } else {
                parcel.writeInt(0);
            }
            if (tracker2.tags == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tracker2.tags.size());
                for (Tag tag : tracker2.tags) {
                    parcel.writeParcelable(tag, flags);
                }
            }
            if (tracker2.twitter) {
                parcel.writeInt(1);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeParcelable(tracker2.carrier, flags);
            if (tracker2.recipients == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tracker2.recipients.size());
                for (Recipient recipient : tracker2.recipients) {
                    // Passes the shared identityMap, so a recipient reached twice in one pass is
                    // written in full once and sent as its key after that.
                    Recipient$$Parcelable.write(recipient, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(tracker2.id);
            if (tracker2.isPassenger) {
                parcel.writeInt(1);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(tracker2.updated);
            parcel.writeParcelable(tracker2.user, flags);
            parcel.writeString(tracker2.status);
        }
    }

    /**
     * Reads the leading key first. A known, finished key returns the stored instance. A key still
     * reserved means an object is being rebuilt while one of its own fields refers back to it, and
     * reading stops with ParcelerRuntimeException. A new key reserves a slot and registers the
     * empty tracker before its fields are read, so nested reads can find it.
     */
    public static Tracker read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Tracker) identityMap.get(identity);
            }
        } else {
            int n = identityMap.reserve();
            Tracker tracker2 = new Tracker();
            identityMap.put(n, tracker2);
            ArrayList arrayList = null;
            int i = parcel.readInt();
            // A count of -1 leaves settings null, while 0 yields an empty list.
            if (i < 0) {
            } else {
                arrayList = new ArrayList(i);
                for (int j = 0; j < i; j = (j + 1)) {
                    arrayList.add((Setting) parcel.readParcelable(Tracker$$Parcelable.class.getClassLoader()));
                }
            }
            tracker2.settings = arrayList;
            tracker2.publicLink = parcel.readString();
            tracker2.created = parcel.readString();
            // Any stored value other than 1 reads back as false.
            tracker2.facebook = (parcel.readInt() == 1);
            tracker2.type = parcel.readString();
            tracker2.sent = (parcel.readInt() == 1);
            ArrayList arrayList2 = null;
            int k = parcel.readInt();
            if (k < 0) {
            } else {
                arrayList2 = new ArrayList(k);
                for (int l = 0; l < k; l = (l + 1)) {
                    arrayList2.add((Tag) parcel.readParcelable(Tracker$$Parcelable.class.getClassLoader()));
                }
            }

            tracker2.tags = arrayList2;
            tracker2.twitter = (parcel.readInt() == 1);
            // Settings, tags, carrier and user are read with this class's loader so their
            // Parcelable classes can be resolved.
            tracker2.carrier = (Carrier) parcel.readParcelable(Tracker$$Parcelable.class.getClassLoader());
            ArrayList arrayList3 = null;
            int i1 = parcel.readInt();
            if (i1 < 0) {
            } else {
                arrayList3 = new ArrayList(i1);
                for (int j1 = 0; j1 < i1; j1 = (j1 + 1)) {
                    arrayList3.add(Recipient$$Parcelable.read(parcel, identityMap));
                }
            }

            tracker2.recipients = arrayList3;
            tracker2.id = parcel.readInt();
            tracker2.isPassenger = (parcel.readInt() == 1);
            tracker2.updated = parcel.readString();
            tracker2.user = (User) parcel.readParcelable(Tracker$$Parcelable.class.getClassLoader());
            tracker2.status = parcel.readString();
            // Stores the finished instance under the key read at the start of the parcel.
            identityMap.put(identity, tracker2);
            return tracker2;
        }
    }

    public Tracker getParcel() {
        return tracker$$0;
    }
}
