/*
 * Wraps a Ref so it can be passed in a Parcel. After an identity int it writes seven strings in
 * the order country, fcUserId, apiKey, phone, fcUserLang, fcUserName, email, and read assigns them
 * in that same order, so adding or moving a field means changing both methods together.
 * writeToParcel and CREATOR each use a fresh IdentityCollection. RequestBookCreate$$Parcelable
 * passes its own collection, so a Ref nested there shares identities with the rest of that
 * payload.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Ref$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.Ref>
{

    public com.belbeto.tracker.model.cyrovia.lounge.Ref ref;

    public Ref$$Parcelable(com.belbeto.tracker.model.cyrovia.lounge.Ref ref) {
        this.ref = ref;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(ref, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.lounge.Ref ref, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // index of an instance written before, or -1
        int identity = identityCollection.getKey(ref);
        // A Ref written earlier in this payload goes out as its identity only.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityCollection.put(ref));
            // Parcel.writeString also carries null, so unlike the Float fields in
            // Rating$$Parcelable no presence marker is needed here.
            parcel .writeString(ref.country);
            parcel .writeString(ref.fcUserId);
            parcel .writeString(ref.apiKey);
            parcel .writeString(ref.phone);
            parcel .writeString(ref.fcUserLang);
            parcel .writeString(ref.fcUserName);
            parcel .writeString(ref.email);
        }
    }

    public static com.belbeto.tracker.model.cyrovia.lounge.Ref read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // For a known identity, returns the stored Ref, or throws if its slot is still only
        // reserved.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.lounge.Ref) identityCollection.get(identity);
        } else {
            // reserve a slot first so that instance loops can be detected
            int reservation = identityCollection.reserve();
            com.belbeto.tracker.model.cyrovia.lounge.Ref ref = new com.belbeto.tracker.model.cyrovia.lounge.Ref();
            // The slot holds this instance before the strings are read.
            identityCollection.put(reservation, ref);
            ref.country = parcel.readString();
            ref.fcUserId = parcel.readString();
            ref.apiKey = parcel.readString();
            ref.phone = parcel.readString();
            ref.fcUserLang = parcel.readString();
            ref.fcUserName = parcel.readString();
            ref.email = parcel.readString();
            // Maps the writer's identity to the finished Ref for later back-references in this
            // payload.
            identityCollection.put(identity, ref);
            return ref;
        }
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.Ref$$Parcelable> CREATOR  = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.Ref$$Parcelable>() {


        public com.belbeto.tracker.model.cyrovia.lounge.Ref$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.lounge.Ref$$Parcelable[size];
        }

        public com.belbeto.tracker.model.cyrovia.lounge.Ref$$Parcelable createFromParcel(Parcel parcel) {
            // Starts a new identity scope for each top-level Ref that is read.
            return new com.belbeto.tracker.model.cyrovia.lounge.Ref$$Parcelable(read(parcel, new IdentityCollection()));
        }

    }
    ;

    public com.belbeto.tracker.model.cyrovia.lounge.Ref getParcel() {
        return ref;
    }

}
