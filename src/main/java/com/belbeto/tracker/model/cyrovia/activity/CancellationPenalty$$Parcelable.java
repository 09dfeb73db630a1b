package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * The parcel form is the id, then the nested Penalty, then the nested Deadline, each in its own
 * format.
 */
public class CancellationPenalty$$Parcelable
    implements Parcelable, ParcelWrapper<CancellationPenalty>
{

    public CancellationPenalty cancellationPenalty$$0;
    public static final Parcelable.Creator<CancellationPenalty$$Parcelable> CREATOR = new Parcelable.Creator<CancellationPenalty$$Parcelable>() {

        @Override
        public CancellationPenalty$$Parcelable createFromParcel(Parcel parcel) {
            return new CancellationPenalty$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CancellationPenalty$$Parcelable[] newArray(int size) {
            return new CancellationPenalty$$Parcelable[size];
        }

    };

    public CancellationPenalty$$Parcelable(CancellationPenalty penalty) {
        cancellationPenalty$$0 = penalty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection is used per top-level write. Nested callers use write() with their own map
        // instead.
        write(cancellationPenalty$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CancellationPenalty penalty, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(penalty);
        if (identity != -1) {
            // Already written once: only store its reference
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(penalty));
            // Penalty must go before Deadline because read() takes them in that order. The same
            // IdentityCollection is passed down so ids stay unique across nested objects.
            Penalty$$Parcelable.write(penalty.penalty, parcel, flags, identityMap);
            Deadline$$Parcelable.write(penalty.deadline, parcel, flags, identityMap);
        }
    }

    @Override
    public CancellationPenalty getParcel() {
        return cancellationPenalty$$0;
    }

    public static CancellationPenalty read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CancellationPenalty) identityMap.get(id);
        }
        // Reserve a slot so that nested references can detect instance loops
        int reservation = identityMap.reserve();
        CancellationPenalty penalty = new CancellationPenalty();
        identityMap.put(reservation, penalty);
        // Order matches write(): penalty first, then deadline.
        penalty.penalty = Penalty$$Parcelable.read(parcel, identityMap);
        penalty.deadline = Deadline$$Parcelable.read(parcel, identityMap);
        identityMap.put(id, penalty);
        return penalty;
    }

}
