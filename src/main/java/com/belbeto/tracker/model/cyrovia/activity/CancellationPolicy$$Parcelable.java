/*
 * Carries a CancellationPolicy through an Android Parcel as an identity id and then the penalty
 * list. The list is a count followed by each CancellationPenalty written by
 * CancellationPenalty$$Parcelable, which in turn writes its Penalty and Deadline. read() follows
 * the same order with one shared IdentityCollection, so a penalty that appears twice comes back as
 * one object. A count of -1 stands for a null list and 0 for an empty one.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class CancellationPolicy$$Parcelable
    implements Parcelable, ParcelWrapper<CancellationPolicy>
{

    /**
     * The wrapped policy, returned by getParcel.
     */
    public CancellationPolicy cancellationPolicy$$0;
    public static final Parcelable.Creator<CancellationPolicy$$Parcelable> CREATOR = new Parcelable.Creator<CancellationPolicy$$Parcelable>() {

        @Override
        public CancellationPolicy$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per unparcel keeps ids local to this parcel.
            return new CancellationPolicy$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CancellationPolicy$$Parcelable[] newArray(int size) {
            return new CancellationPolicy$$Parcelable[size];
        }

    };

    public CancellationPolicy$$Parcelable(CancellationPolicy policy) {
        cancellationPolicy$$0 = policy;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cancellationPolicy$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CancellationPolicy policy, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this policy has not been written through this collection yet.
        int identity = identityMap.getKey(policy);
        if (identity != -1) {
            // Already written once: only store its reference
            parcel.writeInt(identity);
        } else {
            // Writing the new id first lets read() register the policy before it reads the
            // penalties.
            parcel.writeInt(identityMap.put(policy));
            List<CancellationPenalty> cancellationPenalties = policy.cancellationPenalties;
            if (cancellationPenalties == null) {
                // This is the null-list marker, and read() turns any negative count back into
                // null.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(cancellationPenalties.size());
                for (CancellationPenalty penalty : policy.cancellationPenalties) {
                    // The shared IdentityCollection lets a penalty referenced more than once in this parcel be
                    // written in full only once.
                    CancellationPenalty$$Parcelable.write(penalty, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public CancellationPolicy getParcel() {
        return cancellationPolicy$$0;
    }

    public static CancellationPolicy read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CancellationPolicy) identityMap.get(id);
        }
        // Reserve a slot so that nested references can detect instance loops
        int reservation = identityMap.reserve();
        CancellationPolicy policy = new CancellationPolicy();
        identityMap.put(reservation, policy);
        // Example: a count of 3 is followed by three CancellationPenalty records, each either full
        // or only a back-reference id.
        int size = parcel.readInt();
        ArrayList<CancellationPenalty> list;
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                // Each penalty is read through the same collection, which also serves the Penalty
                // and Deadline inside it.
                list.add(CancellationPenalty$$Parcelable.read(parcel, identityMap));
            }
        }
        policy.cancellationPenalties = list;
        // The policy is put under the parcel's id after its list is set, so references to that id
        // resolve to the finished object.
        identityMap.put(id, policy);
        return policy;
    }

}
