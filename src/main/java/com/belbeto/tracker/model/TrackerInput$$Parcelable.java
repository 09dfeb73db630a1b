/*
 * Wraps a TrackerInput for Android parcels, using the same scheme as the tracker wrapper: an
 * identity key first, then fields in a fixed order. Lists go out as a count, or -1 for null, and
 * booleans as 1 or 0. Recipients share the pass's IdentityCollection through
 * Recipient$$Parcelable, while carrier and tags go through their own Parcelable code.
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

public class TrackerInput$$Parcelable
    implements Parcelable, ParcelWrapper<TrackerInput>
{
    /**
     * The wrapped input that writeToParcel sends and getParcel returns.
     */
    public TrackerInput trackerInput$$0;
    public static final Creator<TrackerInput$$Parcelable> CREATOR = new Creator<TrackerInput$$Parcelable>() {


        @Override
        public TrackerInput$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a new IdentityCollection, so keys never carry over
            // between separate parcels.
            return new TrackerInput$$Parcelable(TrackerInput$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TrackerInput$$Parcelable[] newArray(int size) {
            return new TrackerInput$$Parcelable[size] ;
        }

    }
    ;

    public TrackerInput$$Parcelable(TrackerInput trackerInput2) {
        trackerInput$$0 = trackerInput2 ;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        TrackerInput$$Parcelable.write(trackerInput$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An input already in identityMap is written as its key alone. Otherwise the fields go out in
     * the order carrier, twitter, recipients, facebook, id, type, isPassenger, sent, tags. Read
     * must follow that order exactly, because the Parcel stores no names.
     */
    public static void write(TrackerInput trackerInput, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(trackerInput);
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt((identityMap.put(trackerInput)));
            parcel.writeParcelable(trackerInput.carrier, flags);
            parcel.writeInt((trackerInput.twitter ? 1 : 0));
            if (trackerInput.recipients == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(trackerInput.recipients.size());
                for (Recipient recipient : trackerInput.recipients) {
                    Recipient$$Parcelable.write(recipient, parcel, flags, identityMap);
                }
            }
            parcel.writeInt((trackerInput.facebook ? 1 : 0));
            parcel.writeInt(trackerInput.id);
            parcel.writeString(trackerInput.type);
            parcel.writeInt((trackerInput.isPassenger ? 1 : 0));
            parcel.writeInt((trackerInput.sent ? 1 : 0));
            if (trackerInput.tags == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(trackerInput.tags.size());
                for (Tag tag : trackerInput.tags) {
                    parcel.writeParcelable(tag, flags);
                }
            }
        }
    }

    /**
     * A known key returns the stored instance. A key still reserved means a self-reference was met
     * during rebuilding, and reading stops with ParcelerRuntimeException. A new key reserves a
     * slot and registers the empty object before its fields are read, so nested reads sharing
     * identityMap can find it.
     */
    public static TrackerInput read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (TrackerInput) identityMap.get(identity);
            }
        } else {
            int n = identityMap.reserve();
            TrackerInput trackerInput2 = new TrackerInput();
            identityMap.put(n, trackerInput2);
            trackerInput2.carrier = (Carrier) parcel.readParcelable(TrackerInput$$Parcelable.class.getClassLoader());
            trackerInput2.twitter = (parcel.readInt() == 1);
            ArrayList arrayList = null;
            int i = parcel.readInt();
            // A count of -1 restores a null recipients list, while 0 gives an empty one.
            if (i < 0) {
            } else {
                arrayList = new ArrayList(i);
                for (int j = 0; j < i; j = (j + 1)) {
                    arrayList.add(Recipient$$Parcelable.read(parcel, identityMap));
                }
            }
            trackerInput2.recipients = arrayList;
            // Only a stored 1 reads back as true, and any other value gives false.
            trackerInput2.facebook = (parcel.readInt() == 1);
            trackerInput2.id = parcel.readInt();
            trackerInput2.type = parcel.readString();
            trackerInput2.isPassenger = (parcel.readInt() == 1);
            trackerInput2.sent = (parcel.readInt() == 1);
            ArrayList arrayList2 = null;
            int k = parcel.readInt();
            if (k < 0) {
            } else {
                arrayList2 = new ArrayList(k);
                for (int l = 0; l < k; l = (l + 1)) {
                    arrayList2.add((Tag) parcel.readParcelable(TrackerInput$$Parcelable.class.getClassLoader()));
                }
            }
            trackerInput2.tags = arrayList2;
            // Files the built object under the key read at the start.
            identityMap.put(identity, trackerInput2);
            return trackerInput2;
        }
    }

    public TrackerInput getParcel() {
        return trackerInput$$0;
    }
}
