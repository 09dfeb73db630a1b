/*
 * Writes a Section, with its nested location and blocks, into a Parcel and rebuilds it. It shares
 * one IdentityCollection with SectionLocation$$Parcelable and Block$$Parcelable, so an object
 * reached twice is written once and read back as the same instance. The field order in write must
 * match read: title, code, location, type, then the block list. The block list is preceded by a
 * count, where -1 marks a null list.
 */
package com.belbeto.tracker.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Section$$Parcelable implements Parcelable, ParcelWrapper<Section> {

    public static final Section$$Parcelable.Creator<Section$$Parcelable> CREATOR = new Creator<Section$$Parcelable>() {
        @Override
        public Section$$Parcelable createFromParcel(Parcel parcel) {
            return new Section$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Section$$Parcelable[] newArray(int length) {
            return new Section$$Parcelable[length];
        }
    };
    public Section section$$0;

    public Section$$Parcelable(Section section$$1) {
        this.section$$0 = section$$1;
    }

    public static Section read(Parcel parcel, IdentityCollection identitySet) {
        int id = parcel.readInt();
        Section section;
        if (identitySet.containsKey(id)) {
            if (identitySet.isReserved(id)) {
                // Meeting a still-reserved id means a section is being read inside itself, and the
                // reader stops with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Section) identitySet.get(id);
            }
        } else {
            // reserve the spot in the parcel and hold it open for this instance (in case of loops)
            int reservedA = identitySet.reserve();
            section = new Section();
            identitySet.put(reservedA, section);
            section.mTittle = parcel.readString();
            section.mCode = parcel.readString();
            section.location = SectionLocation$$Parcelable.read(parcel, identitySet);
            section.mType = parcel.readString();
            int mBlocks_B = parcel.readInt();
            // A negative count yields a null list, matching the -1 written for a null mBlocks, and
            // a count of 0 yields an empty list. For example, a count of 2 is followed by two
            // block records, each read by Block$$Parcelable with the shared identity set.
            ArrayList arrayList = mBlocks_B < 0 ? null : new ArrayList(mBlocks_B);
            for (int i = 0; i < mBlocks_B; i++) {
                arrayList.add(Block$$Parcelable.read(parcel, identitySet));
            }
            section.mBlocks = arrayList;
            identitySet.put(id, section);
        }
        return section;
    }

    public static void write(Section section, Parcel parcel, int id, IdentityCollection identitySet) {
        int id2 = identitySet.getKey(section);
        // When the section was already written in this pass, only its id goes out, with none of
        // its nested data.
        if (id2 != -1) {
            parcel.writeInt(id2);
        } else {
            parcel.writeInt(identitySet.put(section));
            {
                parcel.writeString(section.mTittle);
                parcel.writeString(section.mCode);
                // The nested location is written inline, between code and type, with the same
                // identity set, and read expects it at exactly this point.
                SectionLocation$$Parcelable.write(section.location, parcel, id, identitySet);
                parcel.writeString(section.mType);
                if (section.mBlocks == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(section.mBlocks.size());
                    for (Block mBlock$$2 : section.mBlocks) {
                        Block$$Parcelable.write(mBlock$$2, parcel, id, identitySet);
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
        write(section$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public Section getParcel() {
        return section$$0;
    }
}
