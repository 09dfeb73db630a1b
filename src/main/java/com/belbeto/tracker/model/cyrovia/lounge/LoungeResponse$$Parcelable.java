/*
 * Lets a LoungeResponse travel inside an Android Parcel using Parceler's identity tracking.
 * writeToParcel opens a fresh IdentityCollection and calls write, which emits an instance key and
 * then the fields. CREATOR calls read, which must take the same values in the same order. The
 * nested lounge goes through Lounge$$Parcelable with the same map, so an object met twice in one
 * parcel is written once and read back as one shared instance.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoungeResponse$$Parcelable
    implements Parcelable, ParcelWrapper<LoungeResponse>
{

    public static final Parcelable.Creator<LoungeResponse$$Parcelable> CREATOR = new Parcelable.Creator<LoungeResponse$$Parcelable>() {

        public LoungeResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new LoungeResponse$$Parcelable(LoungeResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LoungeResponse$$Parcelable[] newArray(int size) {
            return new LoungeResponse$$Parcelable[size];
        }

    }
    ;
    public LoungeResponse loungeResponse$$0;

    public LoungeResponse$$Parcelable(LoungeResponse l) {
        loungeResponse$$0 = l;
    }

    /**
     * Key i is the one write put first. A key already filled returns the object built earlier. A
     * key that is only reserved means that object is still being built further up the call chain,
     * so reading cannot go on.
     */
    public static LoungeResponse read(Parcel parcel, IdentityCollection identitymap) {
        int i = parcel.readInt();
        if (identitymap.containsKey(i)) {
            if (identitymap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (LoungeResponse)identitymap.get(i);
            }
        }
        // The empty response is stored under a freshly reserved key before its nested lounge is
        // read, so the map already holds it during that read. It is stored again under key i once
        // its fields are set.
        int j = identitymap.reserve();
        LoungeResponse l = new LoungeResponse();
        identitymap.put(j, l);
        l.loungeDetail = Lounge$$Parcelable.read(parcel, identitymap);
        l.requestId = parcel.readString();
        identitymap.put(i, l);
        return l;
    }

    public static void write(LoungeResponse l, Parcel parcel, int i, IdentityCollection identitymap) {
        int j = identitymap.getKey(l);
        // A key other than -1 means this object was already written into this parcel, so only its
        // key goes out and read hands back the instance it built for that key.
        if (j != -1) {
            parcel.writeInt(j);
            return;
        } else {
            parcel.writeInt(identitymap.put(l));
            Lounge$$Parcelable.write(l.loungeDetail, parcel, i, identitymap);
            parcel.writeString(l.requestId);
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public LoungeResponse getParcel() {
        return loungeResponse$$0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(loungeResponse$$0, parcel, i, new IdentityCollection());
    }

}
