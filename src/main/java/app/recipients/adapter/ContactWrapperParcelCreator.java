package app.recipients.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.ui.trackers.recipients.adapter.ContactWrapper$$Parcelable;

import org.parceler.IdentityCollection;

/**
 * Parcelable creator for ContactWrapper$$Parcelable
 */
public final class ContactWrapperParcelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		// Each call builds a new IdentityCollection, so nothing is shared between separate unparcelings.
		return new ContactWrapper$$Parcelable(ContactWrapper$$Parcelable.read(parcel, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		// Elements are typed ContactWrapper$$Parcelable to match what createFromParcel returns.
		return new ContactWrapper$$Parcelable[size];
	}

}
