package app.recipients.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.ui.trackers.recipients.adapter.ContactWrapper$$Parcelable;

import k.e.a_2;

/**
 * Parcelable creator for ContactWrapper$$Parcelable
 */
public final class ContactWrapperParcelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		// Each call builds a new a_2, so nothing is shared between separate unparcelings.
		return new ContactWrapper$$Parcelable(ContactWrapper$$Parcelable.read(parcel, new a_2()));
	}

	@Override
	public Object[] newArray(int size) {
		// Elements are typed ContactWrapper$$Parcelable to match what createFromParcel returns.
		return new ContactWrapper$$Parcelable[size];
	}

}
