/*
 * Click handler for one contact row that forwards its bound ContactWrapper to the owning adapter's
 * listener.
 */
package app.recipients.adapter;

import android.view.View;

import com.belbeto.tracker.ui.trackers.recipients.adapter.ContactWrapper;

public class ContactRowClickListener implements View.OnClickListener {

    public final ContactWrapper wrapper;
    public final ContactAdapter adapter;

    public ContactRowClickListener(ContactAdapter adapter, ContactWrapper wrapper) {
        this.adapter = adapter;
        this.wrapper = wrapper;
    }

    @Override public void onClick(View v) {
		// Reads the adapter's listener at click time, so a replacement set later takes effect
		// without rebinding.
		adapter.listener.onContactClick(wrapper);
	}

}
