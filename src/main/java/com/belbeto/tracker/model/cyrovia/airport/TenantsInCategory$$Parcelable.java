/*
 * Moves a TenantsInCategory through a Parcel. It writes an identity number, then the tenant list
 * as a count followed by each tenant, then url_service, then the category. Nested tenants and the
 * category go through their own wrappers' static write and read with the same IdentityCollection,
 * so the group shares one identity numbering within a parcel. read rebuilds the fields in exactly
 * the written order, so reordering either side breaks the other.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class TenantsInCategory$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory> {

    public static final Parcelable.Creator<TenantsInCategory$$Parcelable> CREATOR = new Creator<TenantsInCategory$$Parcelable>() {
        @Override
        public TenantsInCategory$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a fresh identity collection, so identities from different
            // parcels never mix.
            return new TenantsInCategory$$Parcelable(TenantsInCategory$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TenantsInCategory$$Parcelable[] newArray(int size) {
            return new TenantsInCategory$$Parcelable[size];
        }
    };
    public com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory tenantsInCategory;

public TenantsInCategory$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory category) {
    tenantsInCategory = category;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
    IdentityCollection identityMap = new IdentityCollection();
    write(tenantsInCategory, parcel, flags, identityMap);
}

public static void write(com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory category, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(category);
    if (identity != -1) {
        // Already written once: only its identity is stored
        parcel.writeInt(identity);
    } else {
        parcel.writeInt(identityMap.put(category));
        // A null list is written as count -1 and an empty list as 0, so read can tell them apart;
        // three tenants are written as 3 followed by each tenant's data.
        if (category.tenants == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(category.tenants.size());
            for (Tenant tenant : category.tenants) {
                // Each tenant is written through the shared identityMap, keeping its identity
                // numbers in the same sequence as this object's.
                Tenant$$Parcelable.write(tenant, parcel, flags, identityMap);
            }
        }
        parcel.writeString(category.url_service);
        // The category comes last, after url_service, and read takes it from that same position.
        TenantCategory$$Parcelable.write(category.category, parcel, flags, identityMap);
    }
}

public static com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory read(Parcel parcel, IdentityCollection identityMap) {
    com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory category;
    int identity = parcel.readInt();
    // A known identity returns the object already rebuilt in this read instead of reading fields
    // again.
    if (identityMap.containsKey(identity)) {
        if (identityMap.isReserved(identity))
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        category = (com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory) identityMap.get(identity);
    } else {
        // Reserve a slot before reading the fields so nested references can resolve
        int reservedKey = identityMap.reserve();
        category = new com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory();
        // The empty instance fills the reserved slot before the nested tenants and category are
        // read.
        identityMap.put(reservedKey, category);
        int tenantCount = parcel.readInt();
        ArrayList<Tenant> tenants;
        // Any negative count, such as the -1 written for a null list, restores tenants as null.
        if (tenantCount < 0) {
            tenants = null;
        } else {
            tenants = new ArrayList<>(tenantCount);
            for (int index = 0; index < tenantCount; index++) {
                tenants.add(Tenant$$Parcelable.read(parcel, identityMap));
            }
        }
        category.tenants = tenants;
        category.url_service = parcel.readString();
        category.category = TenantCategory$$Parcelable.read(parcel, identityMap);
        // After all fields are read the object is also stored under the parcel's identity, so
        // later repeat references resolve to it.
        identityMap.put(identity, category);
    }
    return category;
}

@Override
public com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory getParcel() {
    return tenantsInCategory;
}
}
