/*
 * Converts a TenantPromotion, including its image URL list and its Tenant, to and from a Parcel.
 * write stores an identity number, then each field in a fixed order: itemId, code, image URLs,
 * name, description, id, shortDescription, discountValue, tenant, expirationDate. read must
 * consume exactly that order. The same IdentityCollection is passed into the Tenant wrapper, so
 * the tenant is numbered in the same scheme as the promotion.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class TenantPromotion$$Parcelable implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.TenantPromotion> {

    public static final Parcelable.Creator<TenantPromotion$$Parcelable> CREATOR = new Creator<TenantPromotion$$Parcelable>() {
        @Override
        public TenantPromotion$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per unparcel keeps identity numbers scoped to this one parcel.
            return new TenantPromotion$$Parcelable(TenantPromotion$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TenantPromotion$$Parcelable[] newArray(int size) {
            return new TenantPromotion$$Parcelable[size];
        }
    };
    public com.belbeto.tracker.model.cyrovia.airport.TenantPromotion tenantPromotion;

public TenantPromotion$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.TenantPromotion promotion) {
    tenantPromotion = promotion;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
    IdentityCollection identityMap = new IdentityCollection();
    write(tenantPromotion, parcel, flags, identityMap);
}

public static void write(com.belbeto.tracker.model.cyrovia.airport.TenantPromotion promotion, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(promotion);
    if (identity != -1) {
        // Already written once: only its identity is stored
        parcel.writeInt(identity);
    } else {
        // The identity goes first so a reader can tell a repeat reference from a new object before
        // reading any fields.
        parcel.writeInt(identityMap.put(promotion));
        parcel.writeLong(promotion.itemId);
        parcel.writeString(promotion.code);
        // A null list is written as count -1 and an empty list as 0, so read restores null and
        // empty separately; for example ["a.png","b.png"] is written as 2, "a.png", "b.png".
        if (promotion.imageUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(promotion.imageUrl.size());
            for (String string : promotion.imageUrl) {
                parcel.writeString(string);
            }
        }
        parcel.writeString(promotion.name);
        parcel.writeString(promotion.description);
        parcel.writeInt(promotion.id);
        parcel.writeString(promotion.shortDescription);
        parcel.writeString(promotion.discountValue);
        // The shared identityMap is passed on so the tenant's identity is numbered alongside this
        // promotion's.
        Tenant$$Parcelable.write(promotion.tenant, parcel, flags, identityMap);
        parcel.writeString(promotion.expirationDate);
    }
}

public static com.belbeto.tracker.model.cyrovia.airport.TenantPromotion read(Parcel parcel, IdentityCollection identityMap) {
    com.belbeto.tracker.model.cyrovia.airport.TenantPromotion promotion;
    int identity = parcel.readInt();
    // An identity seen earlier in this read returns the same promotion object, so shared
    // references stay shared after unparceling.
    if (identityMap.containsKey(identity)) {
        if (identityMap.isReserved(identity))
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        promotion = (com.belbeto.tracker.model.cyrovia.airport.TenantPromotion) identityMap.get(identity);
    } else {
        // Reserve a slot before reading the fields so nested references can resolve
        int reservedKey = identityMap.reserve();
        promotion = new com.belbeto.tracker.model.cyrovia.airport.TenantPromotion();
        // The reserved slot gets the empty promotion before the nested tenant is read.
        identityMap.put(reservedKey, promotion);
        promotion.itemId = parcel.readLong();
        promotion.code = parcel.readString();
        int imageCount = parcel.readInt();
        ArrayList<String> imageUrls;
        // Any negative count, such as the -1 written for a null list, restores imageUrl as null
        // rather than as an empty list.
        if (imageCount < 0) {
            imageUrls = null;
        } else {
            imageUrls = new ArrayList<>(imageCount);
            for (int index = 0; index < imageCount; index++) {
                imageUrls.add(parcel.readString());
            }
        }
        promotion.imageUrl = imageUrls;
        promotion.name = parcel.readString();
        promotion.description = parcel.readString();
        promotion.id = parcel.readInt();
        promotion.shortDescription = parcel.readString();
        promotion.discountValue = parcel.readString();
        // The tenant is read at the same point it was written, between discountValue and
        // expirationDate.
        promotion.tenant = Tenant$$Parcelable.read(parcel, identityMap);
        promotion.expirationDate = parcel.readString();
        // The finished promotion is also recorded under the identity read from the parcel, so
        // later references to that identity resolve to it.
        identityMap.put(identity, promotion);
    }
    return promotion;
}

@Override
public com.belbeto.tracker.model.cyrovia.airport.TenantPromotion getParcel() {
    return tenantPromotion;
}
}
