/*
 * Reports a remove tap on a selected-recipient row to the holder's listener, if one is set.
 */
package app.recipients.adapter;

import android.view.View;

import com.belbeto.tracker.ui.trackers.recipients.adapter.SelectedRecipientsViewHolder;

public class RemoveClickListener implements View.OnClickListener {

	public final SelectedRecipientsViewHolder holder;

	public RemoveClickListener(SelectedRecipientsViewHolder holder) {
		this.holder = holder;
	}

	@Override public void onClick(View v) {
		if (this.holder.listener != null) {
			// The position is looked up at click time, so it follows rows that have moved since
			// they were bound.
			this.holder.listener.onRemoveClicked(this.holder.getAdapterPosition());
		}
	}

}
