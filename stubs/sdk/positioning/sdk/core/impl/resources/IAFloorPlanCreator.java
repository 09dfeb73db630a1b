/*
 * Stand-in for the indoor-positioning SDK's internal Parcelable creator of IAFloorPlan (the SDK beyond
 * the project's files is not served): rebuilds the object from its parcel.
 */
package positioning.sdk.core.impl.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk.resources.IAFloorPlan;

public class IAFloorPlanCreator implements Parcelable.Creator<IAFloorPlan> {

    @Override
    public IAFloorPlan createFromParcel(Parcel in) {
        return new IAFloorPlan(in);
    }

    @Override
    public IAFloorPlan[] newArray(int size) {
        return new IAFloorPlan[size];
    }
}
