/*
 * Wraps a Media as an Android Parcelable by writing its movie list and its image list through
 * Movie$$Parcelable and Image$$Parcelable. writeToParcel and CREATOR each start one
 * IdentityCollection and share it with those nested writers and readers, so an image or movie that
 * appears twice is written once and comes back as one instance. In the parcel the token comes
 * first, then the movie count and the movies, then the image count and the images. read must
 * follow that same order.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class Media$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.Media>
{

    /**
     * The wrapped Media, set by the constructor and returned by getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.activity.Media media$$0;

    public final static Parcelable.Creator<Media$$Parcelable> CREATOR = new Creator<Media$$Parcelable>() {


        @Override
        public Media$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Uses a new IdentityCollection for each parcel, just as writeToParcel does.
            return new Media$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Media$$Parcelable[] newArray(int size) {
            return new Media$$Parcelable[size] ;
        }

    }
    ;

    public Media$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.Media media$$2) {
        media$$0 = media$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(media$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes a token. A new Media follows it with the movies and then the images, and a repeated
     * Media writes only its key.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.activity.Media media$$2, android.os.Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(media$$2);
        if (identity$$1 != -1) {
            // already written: only its identity is stored
            parcel$$1 .writeInt(identity$$1);
        } else {
                parcel$$1 .writeInt(identityMap$$1.put(media$$2));
                // A null list writes -1 with no elements; otherwise the size is followed by each
                // movie record. For example three movies write 3 followed by three records.
                if (media$$2.movies == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(media$$2 .movies.size());
                    for (com.belbeto.tracker.model.cyrovia.activity.Movie movie$$1 : media$$2 .movies) {
                        Movie$$Parcelable.write(movie$$1, parcel$$1, flags$$1, identityMap$$1);
                    }
                }
                // The images use the same count-or-minus-one layout, written after all the movies.
                if (media$$2.images == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(media$$2 .images.size());
                    for (com.belbeto.tracker.model.cyrovia.activity.Image image$$1 : media$$2 .images) {
                        Image$$Parcelable.write(image$$1, parcel$$1, flags$$1, identityMap$$1);
                    }
                }
        }
    }

    /**
     * Reads the token, returns the known Media for a repeat, and otherwise builds a new one by
     * reading the movies and then the images.
     */
    public static com.belbeto.tracker.model.cyrovia.activity.Media read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        // Locals for the two lists, each set to null or to a new ArrayList sized from its count.
        java.util.List<com.belbeto.tracker.model.cyrovia.activity.Movie> movies;
        java.util.List<com.belbeto.tracker.model.cyrovia.activity.Image> images;
        com.belbeto.tracker.model.cyrovia.activity.Media media$$1;
        int token$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(token$$2)) {
            // A known but reserved token means this Media is still being read, so the method
            // throws rather than returning a partly built object.
            if (identityMap$$2 .isReserved(token$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            media$$1 = ((com.belbeto.tracker.model.cyrovia.activity.Media) identityMap$$2 .get(token$$2));
        } else {
            // The new Media is held under a reserved id while its nested movies and images are
            // read, and it is mapped under the stream token only after both lists are set.
            int id$$32 = identityMap$$2 .reserve();
            media$$1 = new com.belbeto.tracker.model.cyrovia.activity.Media();
            identityMap$$2 .put(id$$32, media$$1);
            // A negative count means the movie list was null; 0 gives an empty list.
            int int$$1 = parcel$$2 .readInt();
            if (int$$1 < 0) {
                movies = null;
            } else {
                movies = (new java.util.ArrayList<com.belbeto.tracker.model.cyrovia.activity.Movie>(int$$1));
                for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                    movies .add(Movie$$Parcelable.read(parcel$$2, identityMap$$2));
                }
            }
            media$$1 .movies = movies;
            // Read after the movie loop because write put the images second.
            int int$$3 = parcel$$2 .readInt();
            if (int$$3 < 0) {
                images = null;
            } else {
                images = (new java.util.ArrayList<com.belbeto.tracker.model.cyrovia.activity.Image>(int$$3));
                for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
                    images .add(Image$$Parcelable.read(parcel$$2, identityMap$$2));
                }
            }
            media$$1 .images = images;
            identityMap$$2 .put(token$$2, media$$1);
        }
        return media$$1;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents are declared.
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.activity.Media getParcel() {
        return media$$0;
    }

}
