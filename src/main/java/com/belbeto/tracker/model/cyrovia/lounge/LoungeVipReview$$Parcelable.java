/*
 * Carries a LoungeVipReview through an Android Parcel: two ints, the member through
 * Member$$Parcelable, then content and parentId. write and read walk the fields in that same order
 * over one shared IdentityCollection. The member is therefore written in full, or as its key alone
 * if it was already seen in this parcel. CREATOR and writeToParcel each build a new map, which
 * limits sharing to one parcel.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoungeVipReview$$Parcelable
    implements Parcelable, ParcelWrapper<LoungeVipReview>
{

    public static final Parcelable.Creator<LoungeVipReview$$Parcelable> CREATOR = new Parcelable.Creator<LoungeVipReview$$Parcelable>() {

        public LoungeVipReview$$Parcelable createFromParcel(Parcel parcel) {
            return new LoungeVipReview$$Parcelable(LoungeVipReview$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LoungeVipReview$$Parcelable[] newArray(int size) {
            return new LoungeVipReview$$Parcelable[size];
        }

    }
    ;
    public LoungeVipReview loungeVipReview$$0;

    public LoungeVipReview$$Parcelable(LoungeVipReview l) {
        loungeVipReview$$0 = l;
    }

    /**
     * Key i either names an object already rebuilt, which is returned as is, or one that is still
     * only reserved. A reserved key would mean a loop back into an object under construction, so
     * an exception is thrown.
     */
    public static LoungeVipReview read(Parcel parcel, IdentityCollection identitymap) {
        int i = parcel.readInt();
        if (identitymap.containsKey(i)) {
            if (identitymap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (LoungeVipReview)identitymap.get(i);
            }
        }
        // The review is stored before the member is read, so the map already holds it during the
        // nested read.
        int j = identitymap.reserve();
        LoungeVipReview l = new LoungeVipReview();
        identitymap.put(j, l);
        l.visibilityRating = parcel.readInt();
        l.rating = parcel.readInt();
        l.member = Member$$Parcelable.read(parcel, identitymap);
        l.content = parcel.readString();
        l.parentId = parcel.readString();
        identitymap.put(i, l);
        return l;
    }

    public static void write(LoungeVipReview l, Parcel parcel, int i, IdentityCollection identitymap) {
        int j = identitymap.getKey(l);
        if (j != -1) {
            parcel.writeInt(j);
            return;
        } else {
            parcel.writeInt(identitymap.put(l));
            parcel.writeInt(l.visibilityRating);
            parcel.writeInt(l.rating);
            // Member$$Parcelable.write reuses this map and writes only a key for a member already
            // sent.
            Member$$Parcelable.write(l.member, parcel, i, identitymap);
            parcel.writeString(l.content);
            parcel.writeString(l.parentId);
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public LoungeVipReview getParcel() {
        return loungeVipReview$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(loungeVipReview$$0, parcel, i, new IdentityCollection());
    }

}
