/*
 * Rebuilds a Room$$Parcelable from a Parcel, reading it with a new IdentityCollection for each
 * parcel so no read state carries over. It also builds arrays of that wrapper type.
 */
package app.hotels.search.presenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.ui.cyrovia.hotels.search.Room$$Parcelable;

import org.parceler.IdentityCollection;

public final class RoomParcelableCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new Room$$Parcelable(Room$$Parcelable.read(parcel, new IdentityCollection()));
  }

  @Override
  public Object[] newArray(int size) {
    return new Room$$Parcelable[size];
  }
}
