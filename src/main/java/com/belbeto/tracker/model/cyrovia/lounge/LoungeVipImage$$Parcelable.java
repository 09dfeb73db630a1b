/*
 * Carries a LoungeVipImage through an Android Parcel, including its nested images and member.
 * These go through FeaturedImages$$Parcelable and Member$$Parcelable with the same
 * IdentityCollection. Because that map is shared across the whole tree, a member referenced from
 * several objects in one parcel is written once and read back as a single shared instance. read
 * must take values in the order write produced them: images, rating, member, then the three
 * strings.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoungeVipImage$$Parcelable
    implements Parcelable, ParcelWrapper<LoungeVipImage>
{

    public static final Parcelable.Creator<LoungeVipImage$$Parcelable> CREATOR = new Parcelable.Creator<LoungeVipImage$$Parcelable>() {

        public LoungeVipImage$$Parcelable createFromParcel(Parcel parcel) {
            return new LoungeVipImage$$Parcelable(LoungeVipImage$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LoungeVipImage$$Parcelable[] newArray(int size) {
            return new LoungeVipImage$$Parcelable[size];
        }

    }
    ;
    public LoungeVipImage loungeVipImage$$0;

    public LoungeVipImage$$Parcelable(LoungeVipImage l) {
        loungeVipImage$$0 = l;
    }

    /**
     * A key read earlier returns its object again. A key that is only reserved marks an object
     * still under construction; that loop cannot be resolved, so reading stops with an exception.
     */
    public static LoungeVipImage read(Parcel parcel, IdentityCollection identitymap) {
        int i = parcel.readInt();
        if (identitymap.containsKey(i)) {
            if (identitymap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (LoungeVipImage)identitymap.get(i);
            }
        }
        int j = identitymap.reserve();
        LoungeVipImage l = new LoungeVipImage();
        // Storing the empty image first means the map already holds it while the nested images and
        // member are read.
        identitymap.put(j, l);
        l.images = FeaturedImages$$Parcelable.read(parcel, identitymap);
        l.rating = parcel.readInt();
        l.member = Member$$Parcelable.read(parcel, identitymap);
        l.description = parcel.readString();
        l.publicId = parcel.readString();
        l.objectId = parcel.readString();
        identitymap.put(i, l);
        return l;
    }

    public static void write(LoungeVipImage l, Parcel parcel, int i, IdentityCollection identitymap) {
        // getKey gives -1 for an object not yet written in this parcel; any other value is sent
        // alone in place of the fields.
        int j = identitymap.getKey(l);
        if (j != -1) {
            parcel.writeInt(j);
            return;
        } else {
            parcel.writeInt(identitymap.put(l));
            FeaturedImages$$Parcelable.write(l.images, parcel, i, identitymap);
            parcel.writeInt(l.rating);
            Member$$Parcelable.write(l.member, parcel, i, identitymap);
            parcel.writeString(l.description);
            parcel.writeString(l.publicId);
            parcel.writeString(l.objectId);
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public LoungeVipImage getParcel() {
        return loungeVipImage$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(loungeVipImage$$0, parcel, i, new IdentityCollection());
    }

}
