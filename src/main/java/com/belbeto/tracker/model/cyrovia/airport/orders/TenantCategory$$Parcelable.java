/*
 * Copies a TenantCategory into an Android Parcel and back as a Parceler ParcelWrapper. write emits
 * an identity int, then the deliveryTenants list, code, the category object and error. read
 * consumes the same sequence. The list elements and the category are handled by
 * DeliveryTenant$$Parcelable and CategoryDelivery$$Parcelable, and both receive the same
 * IdentityCollection. Because of that, the identity ints in the whole nested record come from one
 * shared numbering.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class TenantCategory$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory>
{

    /**
     * The wrapped category; getParcel returns it and writeToParcel serializes it.
     */
    public com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory tenantCategory$$0;
    public final static Creator<com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory$$Parcelable> CREATOR = new Creator<com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory$$Parcelable>() {


        // A new IdentityCollection for each unmarshal. It is shared with the nested DeliveryTenant and
        // CategoryDelivery reads.
        public TenantCategory$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new TenantCategory$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory$$Parcelable.read(parcel$$6, new IdentityCollection()));
        }

        public TenantCategory$$Parcelable[] newArray(int size) {
            return new TenantCategory$$Parcelable[size] ;
        }

    }
    ;

    public TenantCategory$$Parcelable(com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory tenantCategory$$2) {
        tenantCategory$$0 = tenantCategory$$2;
    }

    public int describeContents() {
        return  0;
    }

    public com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory getParcel() {
        return tenantCategory$$0;
    }

    public void writeToParcel(Parcel parcel$$5, int flags) {
        com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory$$Parcelable.write(tenantCategory$$0, parcel$$5, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory tenantCategory$$1, Parcel parcel$$5, int flags, IdentityCollection identityMap$$1) {
        // -1 means this collection has not yet seen the instance.
        int identity$$1 = identityMap$$1 .getKey(tenantCategory$$1);
        // An instance written again is written as its key alone, and read returns the object
        // already rebuilt.
        if (identity$$1 != -1) {
            parcel$$5 .writeInt(identity$$1);
        } else {
            parcel$$5 .writeInt((identityMap$$1.put(tenantCategory$$1)));
            // A null deliveryTenants list is written as -1 so that read restores null rather than
            // an empty list.
            if ((tenantCategory$$1.deliveryTenants) == null) {
                parcel$$5 .writeInt(-1);
            } else {
                // Otherwise the size goes first, followed by one DeliveryTenant record for each
                // element. Three tenants write 3 and then three records.
                parcel$$5 .writeInt(((java.util.List) tenantCategory$$1.deliveryTenants).size());
                Iterator<DeliveryTenant> iterator$$1 = ((java.util.List) tenantCategory$$1.deliveryTenants).iterator();
                while (iterator$$1 .hasNext()) {
                    DeliveryTenant$$Parcelable.write(((DeliveryTenant)iterator$$1 .next()), parcel$$5, flags, identityMap$$1);
                }
            }
            // code and category are written only after the last tenant record, which is where read
            // expects them.
            parcel$$5 .writeInt(tenantCategory$$1.code);
            // The nested category is written through the same collection, so it is subject to the
            // same back-reference rule.
            CategoryDelivery$$Parcelable.write(tenantCategory$$1.category, parcel$$5, flags, identityMap$$1);
            parcel$$5 .writeString(tenantCategory$$1.error);
        }
    }

    /**
     * Reverses write: it reads the identity int, then either returns the category already rebuilt
     * or reads the list, code, category and error in that order.
     */
    public static com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$5 .readInt();
        if (identityMap$$3 .containsKey(identity$$3)) {
            // A reserved identity means this category is still being built, so read throws instead
            // of returning it.
            if (identityMap$$3 .isReserved(identity$$3)) {
                 throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory) (identityMap$$3 .get(identity$$3)));
            }
        } else {
            // The object is registered under a reserved key before its nested parts are read, and
            // under the parcel's identity once they are done.
            int key$$5 = identityMap$$3 .reserve();
            com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory tenantCategory$$3 = new com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory();
            identityMap$$3 .put(key$$5 , tenantCategory$$3);
            List<DeliveryTenant> list$$5 = null;
            // A negative count gives null, 0 gives an empty ArrayList, and n reads n
            // DeliveryTenant records through the shared collection.
            int int$$10 = parcel$$5 .readInt();
            if (int$$10 < 0) {
                list$$5 = null;
            } else {
                // The capacity matches the count, so the list does not grow while it is filled.
                list$$5 = new java.util.ArrayList<DeliveryTenant>(int$$10);
                int int$$11 = 0;
                while (int$$11 < int$$10) {
                    list$$5 .add(DeliveryTenant$$Parcelable.read(parcel$$5, identityMap$$3));
                    int$$11 = (int$$11 + 1);
                }
            }
            tenantCategory$$3 .deliveryTenants = list$$5;
            tenantCategory$$3 .code = parcel$$5 .readInt();
            // This read is handed the same collection, so a back-reference here resolves to an
            // object read earlier in this parcel.
            tenantCategory$$3 .category = CategoryDelivery$$Parcelable.read(parcel$$5, identityMap$$3);
            tenantCategory$$3 .error = parcel$$5 .readString();
            identityMap$$3 .put(identity$$3 , tenantCategory$$3);
            return tenantCategory$$3;
        }
    }

}
