/*
 * Wraps a Rating so it can be passed in a Parcel. Both fields are nullable Float, so each is
 * written as a presence int followed by the float only when present, and read takes them back in
 * the order total, then avg. Identities go through an IdentityCollection shared with any enclosing
 * wrapper, while writeToParcel and CREATOR each start a new one.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Rating$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.lounge.Rating>
{

    public com.belbeto.tracker.model.cyrovia.lounge.Rating rating;

    public Rating$$Parcelable(com.belbeto.tracker.model.cyrovia.lounge.Rating rating) {
        this.rating = rating;
    }

    /**
     * Returns 0: nothing in this payload is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(rating, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.lounge.Rating rating, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // index of an instance written before, or -1
        int identity = identityCollection.getKey(rating);
        // A repeat instance sends only its identity.
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityCollection.put(rating));
            // A null is marked with -1 and nothing else, while a value gets 1 and then its float.
            // For total null and avg 4.5, the payload after the identity is -1, 1, 4.5f.
            if (rating.total == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat((rating.total).floatValue());
            }
            if (rating.avg == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat((rating.avg).floatValue());
            }
        }
    }

    public static com.belbeto.tracker.model.cyrovia.lounge.Rating read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity returns the stored instance; one that is still only reserved throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.lounge.Rating) identityCollection.get(identity);
        } else {
            // reserve a slot first so that instance loops can be detected
            int reservation = identityCollection.reserve();
            com.belbeto.tracker.model.cyrovia.lounge.Rating rating = new com.belbeto.tracker.model.cyrovia.lounge.Rating();
            // The instance fills its slot before its fields are read, so a nested reference back
            // to it gets this same object.
            identityCollection.put(reservation, rating);
            // Any negative marker reads as null; otherwise the next float is boxed. Reading avg
            // before total would not match the writer's order.
            Float total = (parcel.readInt() < 0)
                ? null
                : Float.valueOf(parcel.readFloat());
            rating.total = total;
            Float avg = (parcel.readInt() < 0)
                ? null
                : Float.valueOf(parcel.readFloat());
            rating.avg = avg;
            // Also records the finished instance under the identity the writer sent, so later
            // references in this payload resolve to it.
            identityCollection.put(identity, rating);
            return rating;
        }
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.Rating$$Parcelable> CREATOR  = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.lounge.Rating$$Parcelable>() {


        public com.belbeto.tracker.model.cyrovia.lounge.Rating$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.lounge.Rating$$Parcelable[size];
        }

        public com.belbeto.tracker.model.cyrovia.lounge.Rating$$Parcelable createFromParcel(Parcel parcel) {
            return new com.belbeto.tracker.model.cyrovia.lounge.Rating$$Parcelable(read(parcel, new IdentityCollection()));
        }

    }
    ;

    public com.belbeto.tracker.model.cyrovia.lounge.Rating getParcel() {
        return rating;
    }

}
