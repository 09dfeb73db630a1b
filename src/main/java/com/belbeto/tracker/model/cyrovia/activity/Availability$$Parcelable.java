/*
 * Wraps an Availability so Android can parcel it. write() puts an identity id and then the 25
 * string fields in a fixed order, and read() takes the id and the fields back in that same order.
 * An IdentityCollection shared across one parcel maps each instance to an id, so a repeat is
 * stored as just its id and rebuilt as the same object. The CREATOR and writeToParcel start a new
 * collection, while nested wrappers call the static write and read with their own. A field added
 * to one method must go in the other at the same position, or every later string lands in the
 * wrong field.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Availability$$Parcelable
    implements Parcelable, ParcelWrapper<Availability>
{

    /**
     * The wrapped model, set by the constructor or by createFromParcel and handed back by
     * getParcel.
     */
    public Availability availability$$0;
    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public,
     * static and final. Each call starts a fresh IdentityCollection, so ids refer only within one parcel.
     */
    public static final Parcelable.Creator<Availability$$Parcelable> CREATOR = new Parcelable.Creator<Availability$$Parcelable>() {

        @Override
        public Availability$$Parcelable createFromParcel(Parcel parcel) {
            return new Availability$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Availability$$Parcelable[] newArray(int size) {
            // Required by Parcelable.Creator, and the returned slots start null.
            return new Availability$$Parcelable[size];
        }

    };

    public Availability$$Parcelable(Availability availability) {
        availability$$0 = availability;
    }

    @Override
    public int describeContents() {
        // No content flags are set because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(availability$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Callers that nest this object in a larger parcel pass their own IdentityCollection, so an instance reached
     * twice is written in full only once.
     */
    public static void write(Availability availability, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet in this collection, and any other value is the
        // id it was written under earlier.
        int identity = identityMap.getKey(availability);
        if (identity != -1) {
            // Already written once: only store its reference
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new id, which goes first so read() can
            // register the same object under the same id. Example: the first write of an instance
            // stores that id followed by 25 strings, and a second write of the same instance
            // stores only the id.
            parcel.writeInt(identityMap.put(availability));
            // writeString accepts null, so unset fields come back as null.
            parcel.writeString(availability.childPriceFormatted);
            parcel.writeString(availability.youthPrice);
            parcel.writeString(availability.adultPrice);
            parcel.writeString(availability.seniorPrice);
            parcel.writeString(availability.maxChildren);
            parcel.writeString(availability.seniorPriceFormatted);
            parcel.writeString(availability.minUnits);
            parcel.writeString(availability.maxInfant);
            parcel.writeString(availability.minChildren);
            parcel.writeString(availability.unitPrice);
            parcel.writeString(availability.minInfant);
            parcel.writeString(availability.minAdults);
            parcel.writeString(availability.youthPriceFormatted);
            parcel.writeString(availability.toDate);
            parcel.writeString(availability.maxUnits);
            parcel.writeString(availability.infantPrice);
            parcel.writeString(availability.infantPriceFormatted);
            parcel.writeString(availability.fromDate);
            parcel.writeString(availability.adultPriceFormatted);
            parcel.writeString(availability.maxSenior);
            parcel.writeString(availability.maxYouth);
            parcel.writeString(availability.minSenior);
            parcel.writeString(availability.maxAdults);
            parcel.writeString(availability.childPrice);
            parcel.writeString(availability.minYouth);
        }
    }

    @Override
    public Availability getParcel() {
        return availability$$0;
    }

    public static Availability read(Parcel parcel, IdentityCollection identityMap) {
        // The leading int is either a new id followed by fields, or the id of an instance already
        // rebuilt from this parcel.
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A repeat returns the object already built, so shared references stay shared after
            // unparcelling.
            return (Availability) identityMap.get(id);
        }
        // Reserve a slot so that nested references can detect instance loops
        int reservation = identityMap.reserve();
        // The no-args constructor is used and each public field is then set directly, so the model
        // needs no setters.
        Availability availability = new Availability();
        identityMap.put(reservation, availability);
        // Strings are read in exactly the order write() put them, and that order is the only link
        // between a string and its field.
        availability.childPriceFormatted = parcel.readString();
        availability.youthPrice = parcel.readString();
        availability.adultPrice = parcel.readString();
        availability.seniorPrice = parcel.readString();
        availability.maxChildren = parcel.readString();
        availability.seniorPriceFormatted = parcel.readString();
        availability.minUnits = parcel.readString();
        availability.maxInfant = parcel.readString();
        availability.minChildren = parcel.readString();
        availability.unitPrice = parcel.readString();
        availability.minInfant = parcel.readString();
        availability.minAdults = parcel.readString();
        availability.youthPriceFormatted = parcel.readString();
        availability.toDate = parcel.readString();
        availability.maxUnits = parcel.readString();
        availability.infantPrice = parcel.readString();
        availability.infantPriceFormatted = parcel.readString();
        availability.fromDate = parcel.readString();
        availability.adultPriceFormatted = parcel.readString();
        availability.maxSenior = parcel.readString();
        availability.maxYouth = parcel.readString();
        availability.minSenior = parcel.readString();
        availability.maxAdults = parcel.readString();
        availability.childPrice = parcel.readString();
        availability.minYouth = parcel.readString();
        // Registering under the parcel's own id lets later back-references to this id resolve to
        // this object.
        identityMap.put(id, availability);
        return availability;
    }

}
