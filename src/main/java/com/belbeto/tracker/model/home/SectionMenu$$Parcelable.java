/*
 * Writes a SectionMenu into a Parcel and rebuilds it: first the screens list, with each Section
 * handed to Section$$Parcelable, then the menu list, with each item handed to
 * LateralMenuItem$$Parcelable. One IdentityCollection, created fresh for each writeToParcel or
 * createFromParcel, is passed through every nested call. A Section or item that appears in more
 * than one place is therefore written once and restored as a single instance. Each list is
 * preceded by its size, or by -1 when it is null.
 */
package com.belbeto.tracker.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class SectionMenu$$Parcelable implements Parcelable, ParcelWrapper<SectionMenu> {

    public static final SectionMenu$$Parcelable.Creator<SectionMenu$$Parcelable> CREATOR = new Creator<SectionMenu$$Parcelable>() {
        @Override
        public SectionMenu$$Parcelable createFromParcel(Parcel parcel) {
            return new SectionMenu$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SectionMenu$$Parcelable[] newArray(int length) {
            return new SectionMenu$$Parcelable[length];
        }
    };
    public SectionMenu sectionMenu$$0;

    public SectionMenu$$Parcelable(SectionMenu sectionMenu$$1) {
        this.sectionMenu$$0 = sectionMenu$$1;
    }

    public static SectionMenu read(Parcel parcel, IdentityCollection identitySet) {
        int id = parcel.readInt();
        SectionMenu sectionMenu;
        if (identitySet.containsKey(id)) {
            if (identitySet.isReserved(id)) {
                // A reserved id here marks an instance loop, so reading stops with an exception
                // rather than returning a half-built menu.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (SectionMenu) identitySet.get(id);
            }
        } else {
            // reserve the spot in the parcel and hold it open for this instance (in case of loops)
            int reservedA = identitySet.reserve();
            sectionMenu = new SectionMenu();
            identitySet.put(reservedA, sectionMenu);
            int screen_B = parcel.readInt();
            // Nested sections are read before the menu count, so the two lists must stay in this
            // order. For example, a parcel with 3 screens carries 3 full Section records,
            // including their blocks, before the menu size appears.
            ArrayList arrayList = screen_B < 0 ? null : new ArrayList(screen_B);
            for (int i = 0; i < screen_B; i++) {
                arrayList.add(Section$$Parcelable.read(parcel, identitySet));
            }
            sectionMenu.screen = arrayList;
            int menu_B = parcel.readInt();
            // Same framing as screens: -1 gives a null menu and 0 gives an empty list.
            ArrayList arrayList2 = menu_B < 0 ? null : new ArrayList(menu_B);
            for (int i = 0; i < menu_B; i++) {
                arrayList2.add(LateralMenuItem$$Parcelable.read(parcel, identitySet));
            }
            sectionMenu.menu = arrayList2;
            // The menu is stored under its parcel id only after both lists are complete, so
            // lookups by that id see a finished object.
            identitySet.put(id, sectionMenu);
        }
        return sectionMenu;
    }

    public static void write(SectionMenu sectionMenu, Parcel parcel, int id, IdentityCollection identitySet) {
        int id2 = identitySet.getKey(sectionMenu);
        // A menu already written in this pass is reduced to its id; the first time, the id
        // returned by put is written ahead of both lists.
        if (id2 != -1) {
            parcel.writeInt(id2);
        } else {
            parcel.writeInt(identitySet.put(sectionMenu));
            {
                if (sectionMenu.screen == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(sectionMenu.screen.size());
                    for (Section screen$$2 : sectionMenu.screen) {
                        Section$$Parcelable.write(screen$$2, parcel, id, identitySet);
                    }
                }
                if (sectionMenu.menu == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(sectionMenu.menu.size());
                    for (LateralMenuItem menu$$2 : sectionMenu.menu) {
                        LateralMenuItem$$Parcelable.write(menu$$2, parcel, id, identitySet);
                    }
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sectionMenu$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public SectionMenu getParcel() {
        return sectionMenu$$0;
    }
}
