/*
 * Parcelable creator that rebuilds UnitSelectModel$$Parcelable wrappers from a Parcel through
 * Parceler.
 */
package app.cyvalor.detail.widgets;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.util.UnitSelectModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class UnitSelectModelCreator implements Parcelable.Creator {
    @Override
    public UnitSelectModel$$Parcelable createFromParcel(Parcel parcel) {
        // A new IdentityCollection is used for each read, tracking objects already read from this
        // one parcel.
        return new UnitSelectModel$$Parcelable(UnitSelectModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public UnitSelectModel$$Parcelable[] newArray(int size) {
        return new UnitSelectModel$$Parcelable[size];
    }
}
