/*
 * Carries a Member through an Android Parcel as an instance key followed by three strings: profile
 * icon, name and object id. read takes them back in that exact order. LoungeVipImage$$Parcelable
 * and LoungeVipReview$$Parcelable pass their own IdentityCollection into read and write, so a
 * member shared by several entries in one parcel is written once.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Member$$Parcelable
    implements Parcelable, ParcelWrapper<Member>
{

    public static final Parcelable.Creator<Member$$Parcelable> CREATOR = new Parcelable.Creator<Member$$Parcelable>() {

        public Member$$Parcelable createFromParcel(Parcel parcel) {
            return new Member$$Parcelable(Member$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Member$$Parcelable[] newArray(int size) {
            return new Member$$Parcelable[size];
        }

    }
    ;
    public Member member$$0;

    public Member$$Parcelable(Member m) {
        member$$0 = m;
    }

    /**
     * If key i is already filled, the earlier member is returned. If it is only reserved, reading
     * stops with an exception.
     */
    public static Member read(Parcel parcel, IdentityCollection identitymap) {
        int i = parcel.readInt();
        if (identitymap.containsKey(i)) {
            if (identitymap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Member)identitymap.get(i);
            }
        }
        int j = identitymap.reserve();
        Member m = new Member();
        identitymap.put(j, m);
        // readString returns null wherever write wrote a null string, so missing values survive
        // the round trip.
        m.profileIcon = parcel.readString();
        m.name = parcel.readString();
        m.objectId = parcel.readString();
        identitymap.put(i, m);
        return m;
    }

    public static void write(Member m, Parcel parcel, int i, IdentityCollection identitymap) {
        int j = identitymap.getKey(m);
        // A key other than -1 means this member was already sent in this parcel, so only the key
        // goes out.
        if (j != -1) {
            parcel.writeInt(j);
            return;
        } else {
            parcel.writeInt(identitymap.put(m));
            parcel.writeString(m.profileIcon);
            parcel.writeString(m.name);
            parcel.writeString(m.objectId);
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public Member getParcel() {
        return member$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(member$$0, parcel, i, new IdentityCollection());
    }

}
