/*
 * Keeps a Recipient's selected flag in step with its checkbox, so the Recipient itself holds the
 * state the adapter restores on the next bind.
 */
package app.recipients.adapter;

import android.widget.CompoundButton;

import com.belbeto.tracker.model.contacts.Recipient;
import com.belbeto.tracker.ui.trackers.recipients.adapter.SelectedRecipientsViewHolder;

public class RecipientCheckListener implements CompoundButton.OnCheckedChangeListener {

	public final Recipient recipient;

	public RecipientCheckListener(SelectedRecipientsViewHolder holder, Recipient recipient) {
		this.recipient = recipient;
	}

	@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		this.recipient.selected = isChecked;
	}

}
