/*
 * Parcelable creator that rebuilds each object by passing the Parcel to the bz constructor, and
 * allocates bz arrays of the requested length.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk._internal.bz;

public final class BzParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new bz(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new bz[i];
    }
}
