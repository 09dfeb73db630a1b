/*
 * Moves a Screen through an Android Parcel by writing template, image, blocks, name, header, id,
 * menu and airport in that order, and reading them back in the same order. Nested Block,
 * LateralMenuItem and AirportScreen values go through their own static write and read with the
 * same IdentityCollection. An object reached twice in one pass is therefore written once and later
 * sent as its index. Lists and the nullable id carry a leading int, so null can be told apart from
 * empty or zero.
 */
package com.belbeto.tracker.model.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.Block$$Parcelable;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.model.home.LateralMenuItem$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Screen$$Parcelable implements Parcelable, ParcelWrapper<Screen> {

    public Screen screen$$0;

    @SuppressWarnings({
            "unchecked"
    })
    public static final Parcelable.Creator<Screen$$Parcelable> CREATOR = new Parcelable.Creator<Screen$$Parcelable>() {


        @Override
        public Screen$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Screen$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public Screen$$Parcelable[] newArray(int size) {
            return new Screen$$Parcelable[size];
        }

    }
            ;

    public Screen$$Parcelable(Screen inputScreen$$1) {
        screen$$0 = inputScreen$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(screen$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * The first int is always the identity index; the fields follow only the first time this
     * Screen is met in the pass.
     */
    public static void write(Screen screen$$3, Parcel parcel$$4, int flags, IdentityCollection identityMap$$5) {
        int identity$$6 = identityMap$$5.getKey(screen$$3);
        if (identity$$6 != -1) {
            parcel$$4.writeInt(identity$$6);
        } else {
            int index$$7 = identityMap$$5.put(screen$$3) + 1;
            parcel$$4.writeInt(index$$7 - 1);
            parcel$$4.writeString(screen$$3.template);
            parcel$$4.writeString(screen$$3.imageLogo);
            // A count of -1 stands for a null list and 0 for an empty one; each Block then writes
            // itself in sequence.
            if (screen$$3.getBlocks() == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(screen$$3.getBlocks().size());
                for (Block block : screen$$3.getBlocks()) {
                    Block$$Parcelable.write(block, parcel$$4, flags, identityMap$$5);
                }
            }
            parcel$$4.writeString(screen$$3.name);
            parcel$$4.writeString(screen$$3.header);
            // For id 7 this writes 1 then 7; a null id writes only -1.
            if (screen$$3.getId() == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(1);
                parcel$$4.writeInt(screen$$3.getId());
            }
            if (screen$$3.menu == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(screen$$3.menu.size());
                for (LateralMenuItem lateralMenuItem : screen$$3.menu) {
                    LateralMenuItem$$Parcelable.write(lateralMenuItem, parcel$$4, flags, identityMap$$5);
                }
            }
            // Written last, so read must also take it last.
            AirportScreen$$Parcelable.write(screen$$3.getAirport(), parcel$$4, flags, identityMap$$5);
        }
    }

    public static Screen read(Parcel parcel$$8, IdentityCollection identityMap$$9) {
        int uuid$$10 = parcel$$8.readInt();
        if (identityMap$$9.containsKey(uuid$$10)) {
            if (identityMap$$9.isReserved(uuid$$10)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Screen) identityMap$$9.get(uuid$$10));
            }
        } else {
            // The empty Screen is registered under a reserved index before any child is read, so a
            // child that points back here finds it reserved and read throws.
            int index$$11 = identityMap$$9.reserve();
            Screen result$$12 = new Screen();
            identityMap$$9.put(index$$11, result$$12);
            Screen screen$$13 = result$$12;
            screen$$13.template = parcel$$8.readString();
            screen$$13.imageLogo = parcel$$8.readString();
            java.util.ArrayList<Block> blocks = null;
            // A negative count restores null rather than an empty list.
            int n$$0 = parcel$$8.readInt();
            if (n$$0 < 0) {
                blocks = null;
            } else {
                blocks = new ArrayList<>(n$$0);
                for (int i$$0 = 0; i$$0 < n$$0; i$$0++) {
                    blocks.add(Block$$Parcelable.read(parcel$$8, identityMap$$9));
                }
            }
            screen$$13.setBlocks(blocks);
            screen$$13.name = parcel$$8.readString();
            screen$$13.header = parcel$$8.readString();
            // The marker is read first, and the value is read only when the marker is
            // non-negative, which mirrors the one or two ints that write emits.
            screen$$13.setId(((parcel$$8.readInt() < 0)) ? null : parcel$$8.readInt());
            java.util.ArrayList<LateralMenuItem> menu = null;
            int n$$1 = parcel$$8.readInt();
            if (n$$1 < 0) {
                menu = null;
            } else {
                menu = new ArrayList<>(n$$1);
                for (int i$$1 = 0; i$$1 < n$$1; i$$1++) {
                    menu.add(LateralMenuItem$$Parcelable.read(parcel$$8, identityMap$$9));
                }
            }
            screen$$13.menu = menu;
            screen$$13.setAirport(AirportScreen$$Parcelable.read(parcel$$8, identityMap$$9));
            // Stored under the stream's id, so later references in this stream resolve to this
            // same instance.
            identityMap$$9.put(uuid$$10, screen$$13);
            return screen$$13;
        }
    }

    @Override
    public Screen getParcel() {
        return screen$$0;
    }

}
