/*
 * Writes a BlockContent to an Android Parcel and reads it back, sharing Parceler's
 * IdentityCollection with the caller so an item reached twice in one pass is stored once and then
 * referenced by key. write puts the identity key first and then, for new items only, eighteen
 * values in a fixed order. Nested AirportSubBlock, GetParams and UrlParams values go through their
 * own static write methods with the same map, and the other fifteen values are strings. read
 * consumes the same sequence, and Block$$Parcelable calls both methods for each item of a block's
 * content list.
 */
package com.belbeto.tracker.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BlockContent$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.home.BlockContent>
{

    /**
     * The wrapped content item; getParcel returns it as stored.
     */
    public com.belbeto.tracker.model.home.BlockContent blockContent$$0;

    public BlockContent$$Parcelable(com.belbeto.tracker.model.home.BlockContent blockContent$$2) {
        blockContent$$0 = blockContent$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(blockContent$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A repeat sighting writes just its existing key, and a first sighting writes a new key from
     * put followed by the full record. The item is registered before the nested writes, so any
     * later reference to it within the same pass is written as a key.
     */
    public static void write(com.belbeto.tracker.model.home.BlockContent blockContent$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(blockContent$$2);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1.put(blockContent$$2));
            AirportSubBlock$$Parcelable.write(blockContent$$2 .getmAirport(), parcel$$1, flags, identityMap$$1);
            parcel$$1 .writeString(blockContent$$2 .getmLoungeTerminal());
            // mNextScreen, origin, url, mGetParams, mUrlParams and mServiceType have no getter in
            // BlockContent, so they are taken from the public fields; read must still find each of
            // them at the same position.
            parcel$$1 .writeString(blockContent$$2 .mNextScreen);
            parcel$$1 .writeString(blockContent$$2 .getmServiceCity());
            parcel$$1 .writeString(blockContent$$2 .getmActivityStars());
            parcel$$1 .writeString(blockContent$$2 .getmCompanyName());
            parcel$$1 .writeString(blockContent$$2 .origin);
            parcel$$1 .writeString(blockContent$$2 .getmUrlImage());
            parcel$$1 .writeString(blockContent$$2 .getmId());
            parcel$$1 .writeString(blockContent$$2 .getmCompanyId());
            parcel$$1 .writeString(blockContent$$2 .getmCategory());
            parcel$$1 .writeString(blockContent$$2 .url);
            parcel$$1 .writeString(blockContent$$2 .getmHotelCode());
            GetParams$$Parcelable.write(blockContent$$2 .mGetParams, parcel$$1, flags, identityMap$$1);
            parcel$$1 .writeString(blockContent$$2 .getmCarType());
            // getName pairs with setmName in read, and this name is the value
            // Block.isValidPromoCode tests for null.
            parcel$$1 .writeString(blockContent$$2 .getName());
            UrlParams$$Parcelable.write(blockContent$$2 .mUrlParams, parcel$$1, flags, identityMap$$1);
            parcel$$1 .writeString(blockContent$$2 .mServiceType);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.home.BlockContent getParcel() {
        return blockContent$$0;
    }

    public final static Parcelable.Creator<BlockContent$$Parcelable> CREATOR = new Creator<BlockContent$$Parcelable>() {


        @Override
        public BlockContent$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each unparcel starts a new IdentityCollection, matching writeToParcel.
            return new BlockContent$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public BlockContent$$Parcelable[] newArray(int size) {
            return new BlockContent$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Mirrors write. A known key returns the earlier instance, and a key that is only reserved
     * raises ParcelerRuntimeException as an instance loop. Otherwise a slot is reserved and filled
     * with a new empty BlockContent before any field is read, so nested reads that refer back to
     * this item get it. Fields are then set in write's order, and the item is stored under the key
     * read from the parcel.
     */
    public static com.belbeto.tracker.model.home.BlockContent read(Parcel parcel$$4, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$4 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.home.BlockContent) identityMap$$0 .get(identity$$0));
        }
        int expectedCapacity$$0 = identityMap$$0 .reserve();
        com.belbeto.tracker.model.home.BlockContent blockContent$$6 = new com.belbeto.tracker.model.home.BlockContent();
        identityMap$$0 .put(expectedCapacity$$0, blockContent$$6);
        blockContent$$6 .setmAirport(AirportSubBlock$$Parcelable.read(parcel$$4, identityMap$$0));
        // mLoungeTerminal, mNextScreen and mServiceCity have no setter and are assigned directly,
        // as are origin, url, mGetParams, mUrlParams and mServiceType further down.
        blockContent$$6 .mLoungeTerminal = parcel$$4 .readString();
        blockContent$$6 .mNextScreen = parcel$$4 .readString();
        blockContent$$6 .mServiceCity = parcel$$4 .readString();
        blockContent$$6 .mActivityStars = parcel$$4 .readString();
        blockContent$$6 .setmCompanyName(parcel$$4 .readString());
        blockContent$$6 .origin = parcel$$4 .readString();
        blockContent$$6 .setmUrlImage(parcel$$4 .readString());
        blockContent$$6 .setmId(parcel$$4 .readString());
        blockContent$$6 .setmCompanyId(parcel$$4 .readString());
        blockContent$$6 .setmCategory(parcel$$4 .readString());
        blockContent$$6 .url = parcel$$4 .readString();
        blockContent$$6 .setmHotelCode(parcel$$4 .readString());
        blockContent$$6 .mGetParams = GetParams$$Parcelable.read(parcel$$4, identityMap$$0);
        blockContent$$6 .setmCarType(parcel$$4 .readString());
        blockContent$$6 .setmName(parcel$$4 .readString());
        blockContent$$6 .mUrlParams = UrlParams$$Parcelable.read(parcel$$4, identityMap$$0);
        blockContent$$6 .mServiceType = parcel$$4 .readString();
        identityMap$$0 .put(identity$$0, blockContent$$6);
        return blockContent$$6;
    }

}
