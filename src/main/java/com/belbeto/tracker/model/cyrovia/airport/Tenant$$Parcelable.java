/*
 * Wraps a Tenant for Parcel transport using Parceler's IdentityCollection. write and read walk the
 * same field order: promotions, phoneNumber, the logo list, name, description, logo, background
 * image, categories, id, shortDescription, webSiteUrl and airports. Nested promotions, categories
 * and airports go through their own Parcelable classes with the same identityMap, so one
 * collection tracks identities across the whole tenant graph. writeToParcel and CREATOR each begin
 * that collection fresh.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.Airport$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Tenant$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.Tenant> {
    /**
     * The wrapped tenant, set by the constructor, written by writeToParcel and returned by
     * getParcel.
     */
    public com.belbeto.tracker.model.cyrovia.airport.Tenant tenant$$0;

    public Tenant$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.Tenant tenant) {
        tenant$$0 = tenant;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Tenant$$Parcelable.write(tenant$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity index; the full record follows only on the first sighting of this tenant
     * in identityMap, and later sightings emit only the index.
     */
    public static void write(com.belbeto.tracker.model.cyrovia.airport.Tenant tenant, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingIndex = identityMap.getKey(tenant);
        if (existingIndex != -1) {
            parcel.writeInt(existingIndex);
        } else {
            // register the instance so later references to it only write its index
            parcel.writeInt(identityMap.put(tenant));
            // Each list is encoded as -1 when null, or as its size followed by its elements; read
            // turns any negative count back into null and 0 into an empty ArrayList. For example,
            // two categories write 2 and then the two category records.
            if (tenant.promotions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tenant.promotions.size());
                for (com.belbeto.tracker.model.cyrovia.airport.TenantPromotion promotion : tenant.promotions) {
                    // Passing the shared identityMap rather than a new one keeps each promotion's
                    // index in the same numbering as the tenant's, which
                    // TenantPromotion$$Parcelable.read relies on when it is given that map.
                    TenantPromotion$$Parcelable.write(promotion, parcel, flags, identityMap);
                }
            }
            parcel.writeString(tenant.phoneNumber);
            if (tenant.tenantLogo == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tenant.tenantLogo.size());
                // The logo list holds plain strings, so each one is written inline with no
                // identity index.
                for (String logoUrl : tenant.tenantLogo) {
                    parcel.writeString(logoUrl);
                }
            }
            parcel.writeString(tenant.name);
            parcel.writeString(tenant.description);
            parcel.writeString(tenant.logo);
            parcel.writeString(tenant.tenantBackgroundImage);
            if (tenant.categories == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tenant.categories.size());
                for (com.belbeto.tracker.model.cyrovia.airport.TenantCategory category : tenant.categories) {
                    TenantCategory$$Parcelable.write(category, parcel, flags, identityMap);
                }
            }
            // id is the one long field; read takes it with readLong right after categories.
            parcel.writeLong(tenant.id);
            parcel.writeString(tenant.shortDescription);
            parcel.writeString(tenant.webSiteUrl);
            if (tenant.airports == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(tenant.airports.size());
                for (com.belbeto.tracker.model.Airport airport : tenant.airports) {
                    // Airport comes from com.belbeto.tracker.model, and its wrapper is called with
                    // the same identityMap as the rest of the tenant.
                    Airport$$Parcelable.write(airport, parcel, flags, identityMap);
                }
            }
        }
    }

    /**
     * Reads the leading index, then either returns a tenant already known under it or builds a new
     * one by consuming the fields in write's order.
     */
    public static com.belbeto.tracker.model.cyrovia.airport.Tenant read(Parcel parcel, IdentityCollection identityMap) {
        int index = parcel.readInt();
        // When identityMap.getKey(index) is true, the earlier tenant is returned and none of its fields
        // are read.
        if (identityMap.containsKey(index)) {
            // An index still marked reserved in identityMap makes deserialization stop with
            // ParcelerRuntimeException instead of returning that entry.
            if (identityMap.isReserved(index)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.airport.Tenant) identityMap.get(index));
        }
        // reserve a slot for this instance before reading its fields
        int reservedId = identityMap.reserve();
        com.belbeto.tracker.model.cyrovia.airport.Tenant tenant = new com.belbeto.tracker.model.cyrovia.airport.Tenant();
        identityMap.put(reservedId, tenant);
        // -1 from write, or any other negative count, leaves promotions null; otherwise this many
        // promotion records follow.
        int promotionsSize = parcel.readInt();
        java.util.ArrayList<com.belbeto.tracker.model.cyrovia.airport.TenantPromotion> promotions;
        if (promotionsSize < 0) {
            promotions = null;
        } else {
            promotions = new java.util.ArrayList<com.belbeto.tracker.model.cyrovia.airport.TenantPromotion>(promotionsSize);
            for (int i = 0; i < promotionsSize; i++) {
                // The nested reads share identityMap, so a promotion written as a bare index
                // resolves to the instance read earlier in this parcel.
                promotions.add(TenantPromotion$$Parcelable.read(parcel, identityMap));
            }
        }
        tenant.promotions = promotions;
        tenant.phoneNumber = parcel.readString();
        int logosSize = parcel.readInt();
        java.util.ArrayList<String> logos;
        if (logosSize < 0) {
            logos = null;
        } else {
            logos = new java.util.ArrayList<String>(logosSize);
            for (int i = 0; i < logosSize; i++) {
                logos.add(parcel.readString());
            }
        }
        tenant.tenantLogo = logos;
        tenant.name = parcel.readString();
        tenant.description = parcel.readString();
        tenant.logo = parcel.readString();
        tenant.tenantBackgroundImage = parcel.readString();
        int categoriesSize = parcel.readInt();
        java.util.ArrayList<com.belbeto.tracker.model.cyrovia.airport.TenantCategory> categories;
        if (categoriesSize < 0) {
            categories = null;
        } else {
            categories = new java.util.ArrayList<com.belbeto.tracker.model.cyrovia.airport.TenantCategory>(categoriesSize);
            for (int i = 0; i < categoriesSize; i++) {
                // Categories come after the four strings that follow the logo list; reading them
                // earlier would misalign every later field.
                categories.add(TenantCategory$$Parcelable.read(parcel, identityMap));
            }
        }
        tenant.categories = categories;
        tenant.id = parcel.readLong();
        tenant.shortDescription = parcel.readString();
        tenant.webSiteUrl = parcel.readString();
        int airportsSize = parcel.readInt();
        java.util.ArrayList<com.belbeto.tracker.model.Airport> airports;
        if (airportsSize < 0) {
            airports = null;
        } else {
            airports = new java.util.ArrayList<com.belbeto.tracker.model.Airport>(airportsSize);
            for (int i = 0; i < airportsSize; i++) {
                // The airport list is the last item written, so it is read last.
                airports.add(Airport$$Parcelable.read(parcel, identityMap));
            }
        }
        tenant.airports = airports;
        // Files the finished tenant under the writer's index so later back-references to it in
        // this read return this object.
        identityMap.put(index, tenant);
        return tenant;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.airport.Tenant getParcel() {
        return tenant$$0;
    }

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.Tenant$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.airport.Tenant$$Parcelable>() {
        @Override
        public Tenant$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel is read with its own new IdentityCollection, matching the fresh one that
            // writeToParcel uses.
            return new Tenant$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Tenant$$Parcelable[] newArray(int size) {
            return new Tenant$$Parcelable[size];
        }
    };
}
