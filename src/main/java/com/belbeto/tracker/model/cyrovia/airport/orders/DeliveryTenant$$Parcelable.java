/*
 * Carries a DeliveryTenant through an Android Parcel, writing its scalar fields in place and its
 * nested lists as a size followed by each element. Elements are handed to the matching wrapper of
 * the element's type with the same identity map. Because of that shared map, any object reachable
 * more than once, for example an AirportOrder listed twice, is written in full once and restored
 * as one shared instance. writeToParcel and CREATOR start a fresh IdentityCollection per top-level
 * call. read must follow write's order exactly, or every later value lands in the wrong field.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class DeliveryTenant$$Parcelable
    implements Parcelable, ParcelWrapper<DeliveryTenant>
{
    /**
     * Each restore gets a new identity map, so id references only resolve within one parcel.
     */
    public static final Parcelable.Creator<DeliveryTenant$$Parcelable> CREATOR = new Parcelable.Creator<DeliveryTenant$$Parcelable>() {


        public DeliveryTenant$$Parcelable createFromParcel(Parcel parcel) {
            return new DeliveryTenant$$Parcelable(DeliveryTenant$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DeliveryTenant$$Parcelable[] newArray(int size) {
            return new DeliveryTenant$$Parcelable[size] ;
        }

    }
    ;
    public DeliveryTenant deliveryTenant;

    public DeliveryTenant$$Parcelable(DeliveryTenant deliveryTenant) {
        this.deliveryTenant = deliveryTenant;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        DeliveryTenant$$Parcelable.write(deliveryTenant, parcel, flags, new IdentityCollection());
    }

    public DeliveryTenant getParcel() {
        return deliveryTenant;
    }

    @SuppressWarnings(value = {
        "unchecked"
    })
    public static DeliveryTenant read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<String> headerImages;
        int id = parcel.readInt();
        DeliveryTenant deliveryTenant;
        // An id already known to the identity map refers to an instance read (or being read) earlier
        if (identityMap .containsKey((int) id)) {
            if (identityMap .isReserved((int) id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            deliveryTenant = (DeliveryTenant) identityMap .get((int) id);
        } else {
            // The empty tenant is stored under a reserved id before its fields are read. Nested
            // reads that use the same map therefore happen while this slot is held.
            int reservedId = identityMap .reserve();
            deliveryTenant = new DeliveryTenant();
            identityMap .put((int) reservedId, (Object) deliveryTenant);
            // The read order runs as follows: titles and description texts, minMinutesOrder,
            // paymentEnabled, airports, titleDeal, promotions, headerImages, web_site_url,
            // coverImage, deals, schedules, name, logo, currency, id, categories, open,
            // pickupOptions. This mirrors write step for step.
            deliveryTenant.titleCategory = parcel.readString();
            deliveryTenant.description = parcel.readString();
            deliveryTenant.minMinutesOrder = parcel.readInt();
            deliveryTenant.titleGeneral = parcel.readString();
            deliveryTenant.shortDescription = parcel.readString();
            deliveryTenant.titlePromotion = parcel.readString();
            // Only 1 reads as true, matching write's 1/0 encoding.
            deliveryTenant.paymentEnabled = (parcel .readInt() == 1);
            ArrayList<AirportOrder> airports;
            // A size of -1 restores null and 0 restores an empty list. This -1 marker is used by
            // every list below.
            int airportsSize = parcel.readInt();
            if (airportsSize < 0) {
                airports = null;
            } else {
                airports = new ArrayList<>(airportsSize);
                for (int index = 0; index < airportsSize; index++) {
                    // Passing the same identityMap lets an airport order met earlier in this
                    // parcel come back as that same instance.
                    airports .add(AirportOrder$$Parcelable.read(parcel, identityMap));
                }
            }
            deliveryTenant.airports = airports;
            deliveryTenant.titleDeal = parcel.readString();
            ArrayList<TenantPromotion> promotions;
            int promotionsSize = parcel.readInt();
            if (promotionsSize < 0) {
                promotions = null;
            } else {
                promotions = new ArrayList<>(promotionsSize);
                for (int index = 0; index < promotionsSize; index++) {
                    promotions .add(TenantPromotion$$Parcelable.read(parcel, identityMap));
                }
            }
            deliveryTenant.promotions = promotions;
            // Header images are plain strings with no identity tracking, so equal strings are
            // restored as separate entries. Parcel strings may be null, so null entries survive.
            int headerImagesSize = parcel.readInt();
            if (headerImagesSize < 0) {
                headerImages = null;
            } else {
                headerImages = new ArrayList<>(headerImagesSize);
                for (int index = 0; index < headerImagesSize; index++) {
                    headerImages .add((java.lang.String) parcel.readString());
                }
            }
            deliveryTenant.headerImages = headerImages;
            deliveryTenant.web_site_url = parcel.readString();
            deliveryTenant.coverImage = parcel.readString();
            ArrayList<GastronomyItem> deals;
            int dealsSize = parcel.readInt();
            if (dealsSize < 0) {
                deals = null;
            } else {
                deals = new ArrayList<>(dealsSize);
                for (int index = 0; index < dealsSize; index++) {
                    deals .add(GastronomyItem$$Parcelable.read(parcel, identityMap));
                }
            }
            deliveryTenant.deals = deals;
            // The schedules size is read before the list variable is declared, which has no effect
            // on the order of values consumed.
            int schedulesSize = parcel.readInt();
            ArrayList<DeliveryTimeSchedule> schedules;
            if (schedulesSize < 0) {
                schedules = null;
            } else {
                schedules = new ArrayList<>(schedulesSize);
                for (int index = 0; index < schedulesSize; index++) {
                    schedules .add(DeliveryTimeSchedule$$Parcelable.read(parcel, identityMap));
                }
            }
            deliveryTenant.schedules = schedules;
            deliveryTenant.name = parcel.readString();
            deliveryTenant.logo = parcel.readString();
            deliveryTenant.currency = parcel.readString();
            // The id is a long, so it takes readLong here and writeLong in write. An int call on
            // either side would misalign the rest.
            deliveryTenant.id = parcel.readLong();
            ArrayList<GastronomyCategory> categories;
            int categoriesSize = parcel.readInt();
            if (categoriesSize < 0) {
                categories = null;
            } else {
                categories = new ArrayList<>(categoriesSize);
                for (int index = 0; index < categoriesSize; index++) {
                    categories .add(GastronomyCategory$$Parcelable.read(parcel, identityMap));
                }
            }
            deliveryTenant.categories = categories;
            // open has no size or null marker in this method. Its own wrapper reads whatever
            // TenantSchedule data write put at this point.
            deliveryTenant.open = TenantSchedule$$Parcelable.read(parcel, identityMap);
            ArrayList<PickupOptions> pickupOptions;
            int pickupOptionsSize = parcel.readInt();
            if (pickupOptionsSize < 0) {
                pickupOptions = null;
            } else {
                pickupOptions = new ArrayList<>(pickupOptionsSize);
                for (int index = 0; index < pickupOptionsSize; index++) {
                    pickupOptions .add(PickupOptions$$Parcelable.read(parcel, identityMap));
                }
            }
            deliveryTenant.pickupOptions = pickupOptions;
            // The finished tenant is now registered under the id from the parcel, so later
            // references to that id resolve to it.
            identityMap .put((int) id, (Object) deliveryTenant);
        }
        return deliveryTenant;
    }

    @SuppressWarnings(value = {
        "unchecked"
    })
    public static void write(DeliveryTenant deliveryTenant, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this tenant is new to the map. Otherwise only its id is written and
        // the fields are skipped.
        int id = identityMap .getKey((Object) deliveryTenant);
        if (id != -1) {
            parcel .writeInt((int) id);
        } else {
            // put gives the tenant its id, and the id is written first so read can register the
            // instance under it.
            parcel .writeInt((int) (identityMap.put((Object) deliveryTenant)));
            parcel .writeString((java.lang.String) deliveryTenant.titleCategory);
            parcel .writeString((java.lang.String) deliveryTenant.description);
            parcel .writeInt((int) deliveryTenant.minMinutesOrder);
            parcel .writeString((java.lang.String) deliveryTenant.titleGeneral);
            parcel .writeString((java.lang.String) deliveryTenant.shortDescription);
            parcel .writeString((java.lang.String) deliveryTenant.titlePromotion);
            parcel .writeInt((int)(deliveryTenant.paymentEnabled? 1 : 0) );
            // A null list is written as size -1 with no elements. For example, an empty list
            // writes 0 and a list of two writes 2 followed by both orders.
            if (deliveryTenant.airports == null) {
                parcel .writeInt((int) -1);
            } else {
                parcel .writeInt((int) deliveryTenant.airports.size());
                for (AirportOrder airportOrder : deliveryTenant.airports) {
                    // Each order goes through its own wrapper with this tenant's map, so an order
                    // repeated in the list is written once, then as its id alone.
                    AirportOrder$$Parcelable.write(airportOrder, parcel, flags, identityMap);
                }
            }
            parcel .writeString((java.lang.String) deliveryTenant.titleDeal);
            if (deliveryTenant.promotions == null) {
                parcel .writeInt((int) -1);
            } else {
                parcel .writeInt((int) deliveryTenant.promotions.size());
                for (TenantPromotion tenantPromotion : deliveryTenant.promotions) {
                    TenantPromotion$$Parcelable.write(tenantPromotion, parcel, flags, identityMap);
                }
            }
            if (deliveryTenant.headerImages == null) {
                parcel .writeInt((int) -1);
            } else {
                parcel .writeInt((int) deliveryTenant.headerImages.size());
                // Strings are written directly, one per entry, without ids.
                for (java.lang.String headerImage : deliveryTenant.headerImages) {
                    parcel .writeString((java.lang.String) headerImage);
                }
            }
            parcel .writeString((java.lang.String) deliveryTenant.web_site_url);
            parcel .writeString((java.lang.String) deliveryTenant.coverImage);
            if (deliveryTenant.deals == null) {
                parcel .writeInt((int) -1);
            } else {
                parcel .writeInt((int) deliveryTenant.deals.size());
                for (GastronomyItem gastronomyItem : deliveryTenant.deals) {
                    GastronomyItem$$Parcelable.write(gastronomyItem, parcel, flags, identityMap);
                }
            }
            if (deliveryTenant.schedules == null) {
                parcel .writeInt((int) -1);
            } else {
                parcel .writeInt((int) deliveryTenant.schedules.size());
                for (DeliveryTimeSchedule deliveryTimeSchedule : deliveryTenant.schedules) {
                    DeliveryTimeSchedule$$Parcelable.write(deliveryTimeSchedule, parcel, flags, identityMap);
                }
            }
            parcel .writeString((java.lang.String) deliveryTenant.name);
            parcel .writeString((java.lang.String) deliveryTenant.logo);
            parcel .writeString((java.lang.String) deliveryTenant.currency);
            // Written as a long to match readLong in read.
            parcel .writeLong((long) deliveryTenant.id);
            if (deliveryTenant.categories == null) {
                parcel .writeInt((int) -1);
            } else {
                parcel .writeInt((int) deliveryTenant.categories.size());
                for (GastronomyCategory gastronomyCategory : deliveryTenant.categories) {
                    GastronomyCategory$$Parcelable.write(gastronomyCategory, parcel, flags, identityMap);
                }
            }
            // open is written with no null marker of its own here, at the same point where read
            // calls the TenantSchedule reader.
            TenantSchedule$$Parcelable.write(deliveryTenant.open, parcel, flags, identityMap);
            if (deliveryTenant.pickupOptions == null) {
                parcel .writeInt((int) -1);
            } else {
                parcel .writeInt((int) deliveryTenant.pickupOptions.size());
                for (PickupOptions pickupOption : deliveryTenant.pickupOptions) {
                    // This is the last value written, matching read's final step.
                    PickupOptions$$Parcelable.write(pickupOption, parcel, flags, identityMap);
                }
            }
        }
    }

}
