/*
 * Wraps a Movie as an Android Parcelable. write puts an identity token in the parcel followed by
 * the youtubeId and the title, and read takes them back in that order. Both share an
 * IdentityCollection, so a Movie seen again in the same parcel is stored and restored only as its
 * token.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class Movie$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.Movie>
{

    /**
     * The wrapped Movie, set by the constructor and returned by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.activity.Movie movie$$0;

    public final static Parcelable.Creator<Movie$$Parcelable> CREATOR = new Creator<Movie$$Parcelable>() {


        @Override
        public Movie$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Uses a new IdentityCollection for each parcel, matching the one that writeToParcel starts with.
            return new Movie$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Movie$$Parcelable[] newArray(int size) {
            return new Movie$$Parcelable[size] ;
        }

    }
    ;

    public Movie$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.Movie movie$$2) {
        movie$$0 = movie$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(movie$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A repeated Movie writes only its key; a new one writes the key from put and then its two
     * strings.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.activity.Movie movie$$2, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(movie$$2);
        if (identity$$1 != -1) {
            // already written: only its identity is stored
            parcel$$1 .writeInt(identity$$1);
        } else {
                parcel$$1 .writeInt(identityMap$$1.put(movie$$2));
                // The two strings are written in this order, which read must follow.
                parcel$$1 .writeString(movie$$2.youtubeId);
                parcel$$1 .writeString(movie$$2.title);
        }
    }

    /**
     * Returns the known Movie for a repeated token; otherwise it builds a new Movie and reads its
     * two strings.
     */
    public static com.belbeto.tracker.model.cyrovia.activity.Movie read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        com.belbeto.tracker.model.cyrovia.activity.Movie movie$$1;
        int token$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(token$$2)) {
            // A reserved token marks a Movie still being built, so the method throws.
            if (identityMap$$2 .isReserved(token$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            movie$$1 = ((com.belbeto.tracker.model.cyrovia.activity.Movie) identityMap$$2 .get(token$$2));
        } else {
            // The Movie is registered under a reserved id before it is filled, and then under the
            // token once both strings are read.
            int id$$32 = identityMap$$2 .reserve();
            movie$$1 = new com.belbeto.tracker.model.cyrovia.activity.Movie();
            identityMap$$2 .put(id$$32, movie$$1);
            movie$$1 .youtubeId = parcel$$2 .readString();
            movie$$1 .title = parcel$$2 .readString();
            identityMap$$2 .put(token$$2, movie$$1);
        }
        return movie$$1;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents are declared.
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.activity.Movie getParcel() {
        return movie$$0;
    }

}
