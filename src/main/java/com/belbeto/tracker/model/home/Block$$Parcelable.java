/*
 * Flattens a Block tree into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an object met twice in one pass is written once and afterwards referenced
 * by its key. write emits an identity key and then, for a first sighting only, every field in a
 * fixed order. It recurses into proposals and hands nested SectionLocation, GetParams,
 * BlockContent and UrlParams values to their own static write methods with the same identity map.
 * read consumes exactly that sequence, so the two methods must list fields in the same order and
 * with the same types.
 */
package com.belbeto.tracker.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Block$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.home.Block>
{

    /**
     * The wrapped Block, set by the constructor or by createFromParcel and returned as stored by
     * getParcel.
     */
    public com.belbeto.tracker.model.home.Block block$$0;

    public Block$$Parcelable(com.belbeto.tracker.model.home.Block block$$2) {
        block$$0 = block$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new IdentityCollection, and every nested write of that call shares it.
        write(block$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Emits either a back-reference or a full record. A block already in identityMap$$1 costs one
     * int, its existing key. Otherwise put assigns a fresh key, which is written first so that
     * read can register the instance under the matching key before any of its fields arrive.
     */
    public static void write(com.belbeto.tracker.model.home.Block block$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(block$$2);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1.put(block$$2));
            parcel$$1 .writeString(block$$2 .getBlockType());
            parcel$$1 .writeString(block$$2 .getNextScreen());
            // Lists are prefixed by a count, with -1 standing for null, so read can tell null from
            // empty. A null list writes -1, an empty list writes 0 and no elements, and two
            // proposals write 2 followed by two nested block records.
            if (block$$2 .mProposals == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(block$$2 .mProposals.size());
                for (com.belbeto.tracker.model.home.Block block$$3 : block$$2 .mProposals) {
                    // Proposals recurse into this same write with the shared map. Because put
                    // already ran above, a proposal that is the enclosing block or an earlier
                    // sibling is written as a bare key instead of a second full record.
                    write(block$$3, parcel$$1, flags, identityMap$$1);
                }
            }
            SectionLocation$$Parcelable.write(block$$2 .getSectionLocation(), parcel$$1, flags, identityMap$$1);
            parcel$$1 .writeInt(block$$2 .getId());
            // promotion_id is the only long in the record; read must call readLong at this same
            // position, or every later field shifts.
            parcel$$1 .writeLong(block$$2 .promotion_id);
            parcel$$1 .writeString(block$$2 .getUrl());
            parcel$$1 .writeInt(block$$2 .mDeliveryTenantId);
            GetParams$$Parcelable.write(block$$2 .getGetParams(), parcel$$1, flags, identityMap$$1);
            parcel$$1 .writeString(block$$2 .getTitle());
            parcel$$1 .writeString(block$$2 .getCode());
            if (block$$2 .getBlockData() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(block$$2 .getBlockData() .size());
                for (com.belbeto.tracker.model.home.BlockContent blockContent$$0 : block$$2 .getBlockData()) {
                    BlockContent$$Parcelable.write(blockContent$$0, parcel$$1, flags, identityMap$$1);
                }
            }
            UrlParams$$Parcelable.write(block$$2 .getUrlParams(), parcel$$1, flags, identityMap$$1);
            parcel$$1 .writeString(block$$2 .getBlockImage());
            parcel$$1 .writeInt(block$$2 .featuresId);
            parcel$$1 .writeString(block$$2 .getServiceType());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.belbeto.tracker.model.home.Block getParcel() {
        return block$$0;
    }

    public final static Parcelable.Creator<Block$$Parcelable> CREATOR = new Creator<Block$$Parcelable>() {


        @Override
        public Block$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each unparcel starts a new IdentityCollection, matching writeToParcel.
            return new Block$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public Block$$Parcelable[] newArray(int size) {
            return new Block$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Mirrors write step for step. A key already in the map returns the earlier instance, while a
     * key that is still only reserved makes Parceler raise its instance-loop exception. Otherwise
     * a slot is reserved and filled with a new empty Block before any field is read, so nested
     * records that point back at this block resolve to it. The fields are then filled through
     * setters or direct assignment, and the result is stored under the key read from the parcel.
     */
    public static com.belbeto.tracker.model.home.Block read(Parcel parcel$$4, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$4 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.home.Block) identityMap$$0 .get(identity$$0));
        }
        int expectedCapacity$$0 = identityMap$$0 .reserve();
        com.belbeto.tracker.model.home.Block block$$6 = new com.belbeto.tracker.model.home.Block();
        identityMap$$0 .put(expectedCapacity$$0, block$$6);
        block$$6 .setBlockType(parcel$$4 .readString());
        block$$6 .setNextScreen(parcel$$4 .readString());
        int int$$1 = parcel$$4 .readInt();
        ArrayList<com.belbeto.tracker.model.home.Block> list$$3;
        // Any negative count, not only -1, yields a null list, and a count of 0 yields an empty
        // ArrayList.
        if (int$$1 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<Block>(int$$1);
            for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
                list$$3 .add(read(parcel$$4, identityMap$$0));
            }
        }
        block$$6 .mProposals = list$$3;
        block$$6 .setSectionLocation(SectionLocation$$Parcelable.read(parcel$$4, identityMap$$0));
        block$$6 .setId(parcel$$4 .readInt());
        block$$6 .promotion_id = parcel$$4 .readLong();
        block$$6 .setUrl(parcel$$4 .readString());
        block$$6 .mDeliveryTenantId = parcel$$4 .readInt();
        block$$6 .setGetParams(GetParams$$Parcelable.read(parcel$$4, identityMap$$0));
        block$$6 .setTitle(parcel$$4 .readString());
        block$$6 .setCode(parcel$$4 .readString());
        int int$$2 = parcel$$4 .readInt();
        ArrayList<com.belbeto.tracker.model.home.BlockContent> list$$2;
        if (int$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList<BlockContent>(int$$2);
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                list$$2 .add(BlockContent$$Parcelable.read(parcel$$4, identityMap$$0));
            }
        }
        block$$6 .setBlockData(list$$2);
        block$$6 .setUrlParams(UrlParams$$Parcelable.read(parcel$$4, identityMap$$0));
        block$$6 .setBlockImage(parcel$$4 .readString());
        block$$6 .featuresId = parcel$$4 .readInt();
        block$$6 .setServiceType(parcel$$4 .readString());
        identityMap$$0 .put(identity$$0, block$$6);
        return block$$6;
    }

}
