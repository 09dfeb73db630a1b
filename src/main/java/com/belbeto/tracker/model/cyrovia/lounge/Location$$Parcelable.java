/*
 * Copies every field of a Location into an Android Parcel and back, as the Parceler wrapper for
 * that model. writeToParcel and the CREATOR each create a new IdentityCollection and call the
 * static write and read, which key each Location so that a repeat within one record is stored as a
 * key only. All fifteen values are flat: strings, two floats, one int and one boolean, with no
 * nested parcelers. Read must follow write's order value by value, because the parcel carries no
 * field names.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

public class Location$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Location>
{

    public Location location;
    public final static android.os.Parcelable.Creator<Location$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Location$$Parcelable>() {


        @Override
        public Location$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Location$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public Location$$Parcelable[] newArray(int size) {
            return new Location$$Parcelable[size] ;
        }

    }
    ;

    public Location$$Parcelable(Location location) {
        this.location = location;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(location, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Writes the key, then the fields in a fixed order that read mirrors. Latitude sits between
     * postalCode and description while longitude comes last, so the two coordinates are not
     * adjacent in the parcel.
     */
    public static void write(Location location, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(location);
        if (identity!= (-1)) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(location));
            // The boolean travels as an int: 1 for true and 0 for false.
            parcel.writeInt(((location.airside)?(1):(0)));
            parcel.writeString(location.city);
            parcel.writeString(location.postalCode);
            parcel.writeFloat(location.latitude);
            parcel.writeString(location.description);
            parcel.writeString(location.terminal);
            parcel.writeString(location.terminalDirections);
            parcel.writeString(location.countryCode);
            parcel.writeString(location.district);
            parcel.writeString(location.street1);
            parcel.writeString(location.stateCode);
            parcel.writeString(location.street2);
            parcel.writeString(location.countryName);
            parcel.writeInt(location.radius);
            parcel.writeFloat(location.longitude);
        }
    }

    public static Location read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // For an unknown key, reserves a slot, registers the new Location, then fills it from the
        // parcel in write's order. For a known key, the instance was built earlier in this record
        // and is returned, unless it is still only reserved, in which case this throws.
        if (!identityMap.containsKey(identity)) {
            int key = identityMap.reserve();
            Location location = new Location();
            identityMap.put(key, location);
            // Any value other than 1 reads as false, so the 1 or 0 written above round-trips
            // exactly.
            location.airside = (parcel.readInt()==1);
            location.city = parcel.readString();
            location.postalCode = parcel.readString();
            location.latitude = parcel.readFloat();
            location.description = parcel.readString();
            location.terminal = parcel.readString();
            location.terminalDirections = parcel.readString();
            location.countryCode = parcel.readString();
            location.district = parcel.readString();
            location.street1 = parcel.readString();
            location.stateCode = parcel.readString();
            location.street2 = parcel.readString();
            location.countryName = parcel.readString();
            location.radius = parcel.readInt();
            location.longitude = parcel.readFloat();
            identityMap.put(identity, location);
            return location;
        } else {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Location)identityMap.get(identity);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Location getParcel() {
        return location;
    }

}
