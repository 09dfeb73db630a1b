/*
 * Moves a BubbleCyvaLor into and out of an Android Parcel. It writes the key, lounge,
 * vipDateValues, requestId, loungeVipImages and category in that order and reads them back in the
 * same order. writeToParcel and createFromParcel each make one fresh IdentityCollection. That
 * collection is passed through every nested Lounge, VipDateValues and LoungeVipImage call, so an
 * object reached twice is stored once and comes back shared.
 */
package com.belbeto.tracker.model.bubble;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.cyrovia.lounge.Lounge$$Parcelable;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeVipImage;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeVipImage$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BubbleCyvaLor$$Parcelable implements Parcelable, ParcelWrapper<BubbleCyvaLor> {

    public BubbleCyvaLor bubbleCyvaLor$$0;

    public BubbleCyvaLor$$Parcelable(BubbleCyvaLor bubbleCyvaLor$$0) {
        this.bubbleCyvaLor$$0 = bubbleCyvaLor$$0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bubbleCyvaLor$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BubbleCyvaLor bubbleCyvaLor$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // -1 means this bubble is not yet in the parcel. Any other key is written alone, with no
        // fields, and the reader maps it back to the object it already built.
        int identity$$0 = identityMap$$0.getKey(bubbleCyvaLor$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            // The new key from put comes before the fields, so read can file the rebuilt object
            // under it.
            parcel$$0.writeInt(identityMap$$0.put(bubbleCyvaLor$$1));
            Lounge$$Parcelable.write(bubbleCyvaLor$$1.lounge, parcel$$0, flags, identityMap$$0);
            VipDateValues$$Parcelable.write(bubbleCyvaLor$$1.vipDateValues, parcel$$0, flags, identityMap$$0);
            parcel$$0.writeString(bubbleCyvaLor$$1.requestId);
            // -1 marks a null image list, while 0 marks an empty one.
            if (bubbleCyvaLor$$1.loungeVipImages == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(bubbleCyvaLor$$1.loungeVipImages.size());
                for (LoungeVipImage loungeVipImage$$1 : bubbleCyvaLor$$1.loungeVipImages) {
                    LoungeVipImage$$Parcelable.write(loungeVipImage$$1, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0.writeString(bubbleCyvaLor$$1.category);
        }
    }

    public static BubbleCyvaLor read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int __doubleCheck__$$0 = parcel$$1.readInt();
        // A mapped key returns the earlier object. If that key is still reserved, the object is
        // only half built and read throws instead.
        if (identityMap$$1.containsKey(__doubleCheck__$$0)) {
            if (identityMap$$1.isReserved(__doubleCheck__$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BubbleCyvaLor) identityMap$$1.get(__doubleCheck__$$0);
        }
        // The empty bubble is filed under a reservation first. Nested lounge or image reads that
        // point back to it can then find it.
        int reservation$$0 = identityMap$$1.reserve();
        BubbleCyvaLor bubbleCyvaLor$$5 = new BubbleCyvaLor();
        identityMap$$1.put(reservation$$0, bubbleCyvaLor$$5);
        bubbleCyvaLor$$5.lounge = Lounge$$Parcelable.read(parcel$$1, identityMap$$1);
        bubbleCyvaLor$$5.vipDateValues = VipDateValues$$Parcelable.read(parcel$$1, identityMap$$1);
        bubbleCyvaLor$$5.requestId = parcel$$1.readString();
        int loungeVipImages_size$$0 = parcel$$1.readInt();
        // For a size of 2 the loop reads two LoungeVipImage entries. A negative size restores null
        // and skips the loop.
        java.util.List<LoungeVipImage> loungeVipImage$$0 = loungeVipImages_size$$0 < 0 ? null : new ArrayList<LoungeVipImage>(loungeVipImages_size$$0);
        for (int loungeVipImage_idx$$0 = 0; loungeVipImage_idx$$0 < loungeVipImages_size$$0; loungeVipImage_idx$$0++) {
            loungeVipImage$$0.add(LoungeVipImage$$Parcelable.read(parcel$$1, identityMap$$1));
        }
        bubbleCyvaLor$$5.loungeVipImages = loungeVipImage$$0;
        bubbleCyvaLor$$5.category = parcel$$1.readString();
        // Filing the bubble under the parcel's key lets later references to that key resolve to
        // it.
        identityMap$$1.put(__doubleCheck__$$0, bubbleCyvaLor$$5);
        return bubbleCyvaLor$$5;
    }

    public static final Parcelable.Creator<BubbleCyvaLor$$Parcelable> CREATOR = new Parcelable.Creator<BubbleCyvaLor$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        public BubbleCyvaLor$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BubbleCyvaLor$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public BubbleCyvaLor$$Parcelable[] newArray(int size) {
            return new BubbleCyvaLor$$Parcelable[size];
        }
    };

    public BubbleCyvaLor getParcel() {
        return bubbleCyvaLor$$0;
    }

}
