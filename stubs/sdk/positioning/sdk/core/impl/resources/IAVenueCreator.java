/*
 * Stand-in for the indoor-positioning SDK's internal Parcelable creator of IAVenue (the SDK beyond
 * the project's files is not served): rebuilds the object from its parcel.
 */
package positioning.sdk.core.impl.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk.resources.IAVenue;

public class IAVenueCreator implements Parcelable.Creator<IAVenue> {

    @Override
    public IAVenue createFromParcel(Parcel in) {
        return new IAVenue(in);
    }

    @Override
    public IAVenue[] newArray(int size) {
        return new IAVenue[size];
    }
}
