/*
 * Writes a UrlParams, which has six String fields and no nested objects, into a Parcel and
 * rebuilds it under Parceler's identity scheme. write emits an id and then mDates,
 * mHotelLocationCode, mHotelRadio, mHotelLongitude, mHotelLatitude and mSearchExpresion. read must
 * take them in that same order, since Parcel strings carry no names and a swap would quietly move
 * values between fields.
 */
package com.belbeto.tracker.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class UrlParams$$Parcelable implements Parcelable, ParcelWrapper<UrlParams> {

    public static final UrlParams$$Parcelable.Creator<UrlParams$$Parcelable> CREATOR = new Creator<UrlParams$$Parcelable>() {
        @Override
        public UrlParams$$Parcelable createFromParcel(Parcel parcel) {
            return new UrlParams$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UrlParams$$Parcelable[] newArray(int length) {
            return new UrlParams$$Parcelable[length];
        }
    };
    public UrlParams urlParams$$0;

    public UrlParams$$Parcelable(UrlParams urlParams$$1) {
        this.urlParams$$0 = urlParams$$1;
    }

    public static UrlParams read(Parcel parcel, IdentityCollection identitySet) {
        int id = parcel.readInt();
        UrlParams urlParams;
        // A known, finished id returns the earlier instance, so two references to one UrlParams
        // stay one object; a reserved id aborts instead.
        if (identitySet.containsKey(id)) {
            if (identitySet.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (UrlParams) identitySet.get(id);
            }
        } else {
            // reserve the spot in the parcel and hold it open for this instance (in case of loops)
            int reservedA = identitySet.reserve();
            // The object is built with the no-argument constructor and then filled field by field,
            // so the three-argument constructor plays no part here.
            urlParams = new UrlParams();
            identitySet.put(reservedA, urlParams);
            urlParams.mDates = parcel.readString();
            urlParams.mHotelLocationCode = parcel.readString();
            urlParams.mHotelRadio = parcel.readString();
            urlParams.mHotelLongitude = parcel.readString();
            urlParams.mHotelLatitude = parcel.readString();
            urlParams.mSearchExpresion = parcel.readString();
            identitySet.put(id, urlParams);
        }
        return urlParams;
    }

    public static void write(UrlParams urlParams, Parcel parcel, int id, IdentityCollection identitySet) {
        int id2 = identitySet.getKey(urlParams);
        // A repeat of an object already written in this pass writes only its id. For example, the
        // same instance written twice yields its fields once.
        if (id2 != -1) {
            parcel.writeInt(id2);
        } else {
            parcel.writeInt(identitySet.put(urlParams));
            {
                parcel.writeString(urlParams.mDates);
                parcel.writeString(urlParams.mHotelLocationCode);
                parcel.writeString(urlParams.mHotelRadio);
                parcel.writeString(urlParams.mHotelLongitude);
                parcel.writeString(urlParams.mHotelLatitude);
                parcel.writeString(urlParams.mSearchExpresion);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection for each top-level write means identity sharing spans only
        // this one parcel.
        write(urlParams$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public UrlParams getParcel() {
        return urlParams$$0;
    }
}
