/*
 * Wraps a GetParams so Android can pass it through a Parcel, writing and reading its eighteen
 * fields in one fixed order with the Parceler runtime. write puts an identity key first, then
 * either stops (the instance was already written under this collection) or writes every field;
 * read mirrors it, using the same IdentityCollection to return an instance already built instead
 * of a second copy. writeToParcel and CREATOR each start a fresh collection and then delegate to
 * the static pair, which can also be called with a collection the caller supplies.
 */
package com.belbeto.tracker.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class GetParams$$Parcelable
        implements Parcelable, ParcelWrapper<GetParams> {
    /**
     * The wrapped instance, set once by the constructor; writeToParcel serializes it and getParcel
     * returns it.
     */
    public GetParams getParams$$0;

    /**
     * Android finds this public static field by name to rebuild instances. Each write and each
     * read starts from a new IdentityCollection, so identities are shared only within one parcel.
     */
    public static final Parcelable.Creator<GetParams$$Parcelable> CREATOR = new Parcelable.Creator<GetParams$$Parcelable>() {
        public GetParams$$Parcelable createFromParcel(Parcel parcel$$1) {
            // read returns the bare GetParams, so it is wrapped again to satisfy the Parcelable
            // contract.
            return new GetParams$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public GetParams$$Parcelable[] newArray(int size) {
            return new GetParams$$Parcelable[size];
        }
    };

    public GetParams$$Parcelable(GetParams getparams$$2) {
        getParams$$0 = getparams$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(getParams$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GetParams getparams$$3, Parcel parcel$$1, int flags$$0, IdentityCollection identitycollection$$0) {
        // getKey gives -1 for an instance not yet written under this collection; any other value
        // means only the key is written, and read resolves it to the object it already built.
        int identity$$0 = identitycollection$$0.getKey(getparams$$3);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns a fresh key, which goes out before the fields so read sees it first. The
            // field order below must match read exactly, because a Parcel carries no field names:
            // swapping mIataCode and mFromDate on one side only would put the date into the IATA
            // field.
            parcel$$1.writeInt(identitycollection$$0.put(getparams$$3));
            parcel$$1.writeString(getparams$$3.mActivityDestinationId);
            parcel$$1.writeInt(getparams$$3.mPickUpHour);
            parcel$$1.writeString(getparams$$3.mIataCode);
            parcel$$1.writeString(getparams$$3.mFromDate);
            parcel$$1.writeString(getparams$$3.mActivityServicesTypes);
            parcel$$1.writeString(getparams$$3.mToDate);
            // The boolean travels as an int, 1 or 0; read counts only 1 as true.
            parcel$$1.writeInt(getparams$$3.mHotDeals ? 1 : 0);
            parcel$$1.writeString(getparams$$3.mLanguage);
            parcel$$1.writeInt(getparams$$3.mDropOffHour);
            parcel$$1.writeString(getparams$$3.mLoungeDate);
            parcel$$1.writeString(getparams$$3.mCurrency);
            parcel$$1.writeString(getparams$$3.order_by);
            parcel$$1.writeString(getparams$$3.mAirportCode);
            parcel$$1.writeString(getparams$$3.mPickUpCode);
            parcel$$1.writeString(getparams$$3.mLocationCode);
            parcel$$1.writeString(getparams$$3.mPickUpDate);
            parcel$$1.writeString(getparams$$3.mDropOffDate);
            parcel$$1.writeString(getparams$$3.mDropOffCode);
        }
    }

    public int describeContents() {
        // Zero reports that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public GetParams getParcel() {
        return getParams$$0;
    }

    public static GetParams read(Parcel parcel$$2, IdentityCollection identitycollection$$1) {
        // The first int of every record is the identity key written by write.
        int identity$$1 = parcel$$2.readInt();
        if (identitycollection$$1.containsKey(identity$$1)) {
            // A key that is known but only reserved belongs to an instance still being built, so
            // returning it would hand back an incomplete object; deserialization stops with an
            // exception instead.
            if (identitycollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The same key seen again returns the instance built earlier, so two references
            // written from one object come back as one object.
            return (GetParams) identitycollection$$1.get(identity$$1);
        }
        int key$$0 = identitycollection$$1.reserve();
        GetParams getparams$$1 = new GetParams();
        // The empty object is registered before its fields are read, so the key already maps to it
        // while reading is under way.
        identitycollection$$1.put(key$$0, getparams$$1);
        getparams$$1.mActivityDestinationId = parcel$$2.readString();
        getparams$$1.mPickUpHour = parcel$$2.readInt();
        getparams$$1.mIataCode = parcel$$2.readString();
        getparams$$1.mFromDate = parcel$$2.readString();
        getparams$$1.mActivityServicesTypes = parcel$$2.readString();
        getparams$$1.mToDate = parcel$$2.readString();
        getparams$$1.mHotDeals = parcel$$2.readInt() == 1;
        getparams$$1.mLanguage = parcel$$2.readString();
        getparams$$1.mDropOffHour = parcel$$2.readInt();
        getparams$$1.mLoungeDate = parcel$$2.readString();
        getparams$$1.mCurrency = parcel$$2.readString();
        getparams$$1.order_by = parcel$$2.readString();
        getparams$$1.mAirportCode = parcel$$2.readString();
        getparams$$1.mPickUpCode = parcel$$2.readString();
        getparams$$1.mLocationCode = parcel$$2.readString();
        getparams$$1.mPickUpDate = parcel$$2.readString();
        getparams$$1.mDropOffDate = parcel$$2.readString();
        getparams$$1.mDropOffCode = parcel$$2.readString();
        // Registers the finished object under the key read from the parcel, which is what a later
        // repeat of that key is looked up by.
        identitycollection$$1.put(identity$$1, getparams$$1);
        return getparams$$1;
    }
}
