/*
 * Wraps a TenantCategory so Android can pass it through a Parcel. The parcel holds an integer
 * identity followed by name and logoUrl. writeToParcel and the CREATOR each start a new
 * IdentityCollection and hand it to the static write and read. Other wrappers call write and read
 * directly with a shared collection, so an instance met twice in one parcel is stored once. write
 * and read must handle the fields in the same order.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class TenantCategory$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.TenantCategory> {

public static final Parcelable.Creator<TenantCategory$$Parcelable> CREATOR = new Creator<TenantCategory$$Parcelable>() {


@Override
public TenantCategory$$Parcelable createFromParcel(Parcel parcel) {
    // Each unparcel gets its own identity collection, so identity numbers only have meaning within
    // one parcel's contents.
    return new TenantCategory$$Parcelable(TenantCategory$$Parcelable.read(parcel, new IdentityCollection()));
}

@Override
public TenantCategory$$Parcelable[] newArray(int size) {
    return new TenantCategory$$Parcelable[size];
}
};
public com.belbeto.tracker.model.cyrovia.airport.TenantCategory tenantCategory;

public TenantCategory$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.TenantCategory category) {
    tenantCategory = category;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
    IdentityCollection identityMap = new IdentityCollection();
    write(tenantCategory, parcel, flags, identityMap);
}

public static void write(com.belbeto.tracker.model.cyrovia.airport.TenantCategory category, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet recorded in this pass; any other value means it was
    // already written, so only that number is needed.
    int identity = identityMap.getKey(category);
    if (identity != -1) {
        // Already written once: only its identity is stored
        parcel.writeInt(identity);
    } else {
        // put records the instance and returns its new identity, which is written before the
        // fields so read can check it first.
        parcel.writeInt(identityMap.put(category));
        parcel.writeString(category.name);
        parcel.writeString(category.logoUrl);
    }
}

public static com.belbeto.tracker.model.cyrovia.airport.TenantCategory read(Parcel parcel, IdentityCollection identityMap) {
    com.belbeto.tracker.model.cyrovia.airport.TenantCategory category;
    int identity = parcel.readInt();
    // A known identity means this instance was already rebuilt earlier in the same read, so the
    // existing object is returned and no fields are read.
    if (identityMap.containsKey(identity)) {
        // A slot still marked reserved has no finished object to return, so the read stops with an
        // exception.
        if (identityMap.isReserved(identity))
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        category = (com.belbeto.tracker.model.cyrovia.airport.TenantCategory) identityMap.get(identity);
    } else {
        // Reserve a slot before reading the fields so nested references can resolve
        int reservedKey = identityMap.reserve();
        category = new com.belbeto.tracker.model.cyrovia.airport.TenantCategory();
        // The empty instance fills the reserved slot before its fields are read; once the fields
        // are read it is also stored under the identity taken from the parcel.
        identityMap.put(reservedKey, category);
        category.name = parcel.readString();
        category.logoUrl = parcel.readString();
        identityMap.put(identity, category);
    }
    return category;
}

@Override
public com.belbeto.tracker.model.cyrovia.airport.TenantCategory getParcel() {
    return tenantCategory;
}
}
