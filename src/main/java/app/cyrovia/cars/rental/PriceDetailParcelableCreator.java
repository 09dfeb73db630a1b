/*
 * Rebuilds price details from a Parcel: createFromParcel reads a PriceDetail with a fresh
 * IdentityCollection and wraps it, and newArray allocates arrays of the same wrapper type.
 */
package app.cyrovia.cars.rental;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.ui.cyrovia.cars.detail.PriceDetail$$Parcelable;

import org.parceler.IdentityCollection;

public final class PriceDetailParcelableCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new PriceDetail$$Parcelable(PriceDetail$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new PriceDetail$$Parcelable[size];
    }
}
