/*
 * Flattens a Lounge and its nested models into an Android Parcel and rebuilds it, as the Parceler
 * wrapper for Lounge. writeToParcel and the CREATOR each start one IdentityCollection. The static
 * write and read share it with every nested parceler they call (Amenity, Hours, AllowedPassenger,
 * Rating, FeaturedImages, Airport, Price, Location and Category), so an object referenced twice
 * anywhere in one lounge is written once and read back as a single instance. The parcel carries no
 * field names, so read must take values in exactly the order that write puts them.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import org.parceler.ParcelerRuntimeException;

public class Lounge$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<Lounge>
{

    public Lounge lounge;
    public final static android.os.Parcelable.Creator<Lounge$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Lounge$$Parcelable>() {


        @Override
        public Lounge$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Lounge$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public Lounge$$Parcelable[] newArray(int size) {
            return new Lounge$$Parcelable[size] ;
        }

    }
    ;

    public Lounge$$Parcelable(Lounge lounge) {
        this.lounge = lounge;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(lounge, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Writes a key, then the fields in the order read expects: the amenities list, the
     * isPurcheable flag, the hours list, purchasable, then the single nested objects and scalars.
     * Each list is its size followed by its elements, or -1 for null; for example, three Hours
     * write 3 and then three Hours records.
     */
    public static void write(Lounge lounge, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(lounge);
        if (identity!= (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(lounge));
            if (lounge.amenities == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(lounge.amenities.size());
                for (com.belbeto.tracker.model.cyrovia.lounge.Amenity amenity : lounge.amenities) {
                    Amenity$$Parcelable.write(amenity, parcel, flags, identityMap);
                }
            }
            // isPurcheable and purchasable are separate flags, each with its own slot, and both
            // are written as 1 or 0.
            parcel.writeInt(((lounge.isPurcheable)?(1):(0)));
            if (lounge.hours == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(lounge.hours.size());
                for (com.belbeto.tracker.model.cyrovia.lounge.Hours hoursItem : lounge.hours) {
                    Hours$$Parcelable.write(hoursItem, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(((lounge.purchasable)?(1):(0)));
            AllowedPassenger$$Parcelable.write(lounge.allowedPassenger, parcel, flags, identityMap);
            parcel.writeString(lounge.origin);
            Rating$$Parcelable.write(lounge.rating, parcel, flags, identityMap);
            parcel.writeString(lounge.description);
            FeaturedImages$$Parcelable.write(lounge.featuredImages, parcel, flags, identityMap);
            Airport$$Parcelable.write(lounge.airport, parcel, flags, identityMap);
            // maxPassenger goes between the Airport and Price records, matching its place in read.
            parcel.writeInt(lounge.maxPassenger);
            Price$$Parcelable.write(lounge.price, parcel, flags, identityMap);
            parcel.writeString(lounge.name);
            Location$$Parcelable.write(lounge.location, parcel, flags, identityMap);
            parcel.writeString(lounge.id);
            Category$$Parcelable.write(lounge.category, parcel, flags, identityMap);
            parcel.writeInt(((lounge.favorite)?(1):(0)));
            parcel.writeString(lounge.bookingLoungeId);
        }
    }

    public static Lounge read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An unseen key starts a new Lounge. A seen key returns the instance already built in this
        // record, or throws if that key is still only reserved, meaning the object is still being
        // read.
        if (!identityMap.containsKey(identity)) {
            int key = identityMap.reserve();
            Lounge lounge = new Lounge();
            // Registering the empty Lounge before the nested reads lets any nested object that
            // points back to this lounge receive this same instance.
            identityMap.put(key, lounge);
            java.util.ArrayList<Amenity> amenities = ((java.util.ArrayList<Amenity> ) null);
            int elementCount = parcel.readInt();
            if (elementCount < 0) {
                amenities = null;
            } else {
                amenities = new java.util.ArrayList<Amenity>(elementCount);
                for (int i = 0; (i<elementCount); i ++) {
                    amenities .add(Amenity$$Parcelable.read(parcel, identityMap));
                }
            }
            lounge .amenities = amenities;
            // Goes through the setter, which just assigns isPurcheable, replacing the field's
            // default of true with the parceled value.
            lounge .setPurcheable((parcel.readInt()==1));
            java.util.ArrayList<Hours> hours = ((java.util.ArrayList<Hours> ) null);
            int hoursCount = parcel.readInt();
            // A negative count restores a null hours list, and zero gives an empty list.
            if (hoursCount < 0) {
                hours = null;
            } else {
                hours = new java.util.ArrayList<Hours>(hoursCount);
                for (int i = 0; (i<hoursCount); i ++) {
                    hours .add(Hours$$Parcelable.read(parcel, identityMap));
                }
            }
            lounge .hours = hours;
            lounge .purchasable = (parcel.readInt()==1);
            lounge .allowedPassenger = AllowedPassenger$$Parcelable.read(parcel, identityMap);
            lounge .origin = parcel.readString();
            lounge .rating = Rating$$Parcelable.read(parcel, identityMap);
            lounge .description = parcel.readString();
            lounge .featuredImages = FeaturedImages$$Parcelable.read(parcel, identityMap);
            lounge .airport = Airport$$Parcelable.read(parcel, identityMap);
            lounge .maxPassenger = parcel.readInt();
            lounge .price = Price$$Parcelable.read(parcel, identityMap);
            lounge .name = parcel.readString();
            lounge .location = Location$$Parcelable.read(parcel, identityMap);
            lounge .id = parcel.readString();
            lounge .category = Category$$Parcelable.read(parcel, identityMap);
            lounge .favorite = (parcel.readInt()==1);
            lounge .bookingLoungeId = parcel.readString();
            // The finished lounge is also stored under the key read from the parcel, which later
            // references in this record use.
            identityMap.put(identity, lounge);
            return lounge;
        } else {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Lounge)identityMap.get(identity);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Lounge getParcel() {
        return lounge;
    }

}
