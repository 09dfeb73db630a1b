/*
 * Carries a Tags object through an Android Parcel as an int key plus its single tag string.
 * writeToParcel and CREATOR.createFromParcel each start a new IdentityCollection and delegate to
 * the static write and read. Those take a caller's collection when Tags sits inside a larger
 * object. The key lets an instance seen twice in one pass be written once and rebuilt as one
 * shared object.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Tags$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.hotels.Tags>
{

    public com.belbeto.tracker.model.cyrovia.hotels.Tags wrappedTags;

    public Tags$$Parcelable(com.belbeto.tracker.model.cyrovia.hotels.Tags wrappedTags) {
        this.wrappedTags = wrappedTags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets a new IdentityCollection, so indices restart at zero per write.
        Tags$$Parcelable.write(wrappedTags, parcel, flags, new IdentityCollection());
    }

    /**
     * An unknown instance gets a key from put. That key is written ahead of the tag so that read
     * can register the rebuilt object under the same key.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.hotels.Tags tags, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(tags);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(tags));
            parcel.writeString(tags.tag);
        }
    }

    public static final Parcelable.Creator<Tags$$Parcelable> CREATOR = new Parcelable.Creator<Tags$$Parcelable>() {


        @Override
        public Tags$$Parcelable[] newArray(int size) {
            return new Tags$$Parcelable[size];
        }

        @Override
        public Tags$$Parcelable createFromParcel(Parcel parcel) {
            return new Tags$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    /**
     * A key already in identityMap returns the stored object, unless it is still reserved, in
     * which case ParcelerRuntimeException is thrown. A new key gets a fresh Tags, registered at a
     * reserved index before the tag string is read.
     */
    public static com.belbeto.tracker.model.cyrovia.hotels.Tags read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (com.belbeto.tracker.model.cyrovia.hotels.Tags)identityMap.get(identity);
        }

        com.belbeto.tracker.model.cyrovia.hotels.Tags instance__ = new com.belbeto.tracker.model.cyrovia.hotels.Tags();
        int processedIndex = identityMap.reserve();
        identityMap.put(processedIndex, instance__);
        instance__ .tag = parcel.readString();
        identityMap.put(identity, instance__);
        return instance__;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.hotels.Tags getParcel() {
        return wrappedTags;
    }

}
