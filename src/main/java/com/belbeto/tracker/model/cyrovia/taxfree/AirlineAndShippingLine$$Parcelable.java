/*
 * Wraps an AirlineAndShippingLine so it can travel through an Android Parcel, writing its nested
 * departure, then its name, then its nullable id, and reading them back in the same order. The
 * static write and read pair does the work. Both take an IdentityCollection that is shared across
 * nested calls, so an object reached twice is written in full once and afterwards as its identity
 * number alone. writeToParcel and CREATOR each start a fresh collection for every parcel. The
 * procedure wrapper calls these statics directly to embed a line inside a procedure.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirlineAndShippingLine$$Parcelable
implements Parcelable, ParcelWrapper<AirlineAndShippingLine> {
    public static final Parcelable.Creator<AirlineAndShippingLine$$Parcelable> CREATOR = new Parcelable.Creator<AirlineAndShippingLine$$Parcelable>() {
        public AirlineAndShippingLine$$Parcelable createFromParcel(Parcel parcel) {
            return new AirlineAndShippingLine$$Parcelable(AirlineAndShippingLine$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public AirlineAndShippingLine$$Parcelable[] newArray(int size) {
            return new AirlineAndShippingLine$$Parcelable[size];
        }
    };
    public AirlineAndShippingLine airlineAndShippingLine$$0;

    public AirlineAndShippingLine$$Parcelable(AirlineAndShippingLine line) {
        this.airlineAndShippingLine$$0 = line;
    }

    public static AirlineAndShippingLine read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        AirlineAndShippingLine line;
        // An identity already known refers to an instance read earlier from this parcel
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an instance whose fields are still being read, so it
            // cannot be handed out; reading it throws instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            line = (AirlineAndShippingLine)identityMap.get(identity);
        } else {
            // The new instance is registered under a reserved slot before its fields are read, so
            // nested reads that share identityMap can find it; once it is complete it is stored
            // again under the parcel's own identity.
            int reservation = identityMap.reserve();
            line = new AirlineAndShippingLine();
            identityMap.put(reservation, line);
            line.departure = IdAndNameType$$Parcelable.read(parcel, identityMap);
            line.name = parcel.readString();
            // A negative flag means null, and no long follows it. For id 42 the parcel holds the
            // int 1 and then the long 42; for a null id it holds only -1.
            line.id = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            identityMap.put(identity, line);
        }
        return line;
    }

    public static void write(AirlineAndShippingLine line, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(line);
        // getKey gives -1 for an object not yet written with this collection; any other value is a
        // back-reference, so only the number is written and the fields are skipped.
        if (identity != -1) {
            parcel.writeInt(identity);
        }
        else {
            parcel.writeInt(identityMap.put(line));
            IdAndNameType$$Parcelable.write(line.departure, parcel, flags, identityMap);
            parcel.writeString(line.name);
            if (line.id == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(1);
                parcel.writeLong(line.id.longValue());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public AirlineAndShippingLine getParcel() {
        return this.airlineAndShippingLine$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.airlineAndShippingLine$$0, parcel, flags, new IdentityCollection());
    }
}
