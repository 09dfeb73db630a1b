/*
 * Parcels a User as an identity id followed by the displayPicture, name and email strings, any of
 * which may be null. read restores them in the same order.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable
    implements Parcelable, ParcelWrapper<User>
{

    public User user;
    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {


        public User$$Parcelable createFromParcel(Parcel parcel) {
            return new User$$Parcelable(User$$Parcelable.read(parcel, ((IdentityCollection) (new IdentityCollection()))));
        }

        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }

    }
;

    public User$$Parcelable(User user) {
        this.user = user;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(user, parcel, flags, ((IdentityCollection) (new IdentityCollection())));
    }

    /**
     * With the shared identityMap, a User referenced from several places in one parcel, such as
     * from a ResponseBookDetail, is written in full once and afterwards only as its id.
     */
    public static void write(User user, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(user);
        if (id != -1) {
            // Already written: only its identity goes into the parcel
            parcel.writeInt(id);
        } else {
            id = (identityMap.put(user));
            parcel.writeInt(id);
            // The order displayPicture, name, email differs from the field declaration order but
            // must match read.
            parcel.writeString(user.displayPicture);
            parcel.writeString(user.name);
            parcel.writeString(user.email);
        }
    }

    public User getParcel() {
        return user;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returns the cached User for an id already completed, throws for one still being built, and
     * otherwise reads a new one.
     */
    public static User read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (User)identityMap.get(id);
        }
        // Register the instance before reading its fields so reference loops are detected
        int reservation = identityMap.reserve();
        User user = new User();
        identityMap.put(reservation, user);
        user.displayPicture = parcel.readString();
        user.name = parcel.readString();
        user.email = parcel.readString();
        identityMap.put(id, user);
        return user;
    }
}
