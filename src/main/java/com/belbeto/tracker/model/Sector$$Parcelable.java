/*
 * Parcels a Sector with Parceler's IdentityCollection. Each Sector gets an integer key per pass,
 * its six fields follow the key only on first sight, and a repeated key on read yields the
 * instance already built. The top-level writeToParcel and createFromParcel each use a new
 * IdentityCollection.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Sector$$Parcelable implements Parcelable, ParcelWrapper<Sector> {

    public Sector sector$$0;

    public Sector$$Parcelable(Sector sector) {
        this.sector$$0 = sector;
    }

    @Override
    public Sector getParcel() {
        return sector$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Sector$$Parcelable.write(sector$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Sector sector, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this Sector is new to identityMap; any other value is written alone
        // as a back-reference.
        int identity = identityMap.getKey(sector);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key returned by put precedes the fields. contactId is the one long among five
            // strings, and read must use the same order: imageMap, phoneNumber, contactId,
            // terminal, nivel, sector.
            parcel.writeInt(identityMap.put(sector));
            parcel.writeString(sector.imageMap);
            parcel.writeString(sector.phoneNumber);
            parcel.writeLong(sector.contactId);
            parcel.writeString(sector.terminal);
            parcel.writeString(sector.nivel);
            parcel.writeString(sector.sector);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Sector$$Parcelable> CREATOR = new Parcelable.Creator<Sector$$Parcelable>() {

        @Override
        public Sector$$Parcelable createFromParcel(Parcel parcel) {
            // read builds the Sector from the parcel, and the wrapper holds it so getParcel can
            // return it.
            return new Sector$$Parcelable(Sector$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Sector$$Parcelable[] newArray(int size) {
            return new Sector$$Parcelable[size];
        }
    };

    public static Sector read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();


        // A true identityMap.getKey(identity) means no fields follow. It returns the held Sector, or
        // throws ParcelerRuntimeException when identityMap.isReserved(identity) is true.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Sector) identityMap.get(identity);
            }
        }
        // The reserved slot holds the empty Sector while its fields are read. Afterwards it is
        // stored again under the parcel's key so later back-references resolve to it.
        int position = identityMap.reserve();
        int i = position;
        Sector sector = new Sector();
        identityMap.put(i, sector);
        sector.imageMap = parcel.readString();
        sector.phoneNumber = parcel.readString();
        sector.contactId = parcel.readLong();
        sector.terminal = parcel.readString();
        sector.nivel = parcel.readString();
        sector.sector = parcel.readString();
        identityMap.put(identity, sector);
        return sector;
    }
}
