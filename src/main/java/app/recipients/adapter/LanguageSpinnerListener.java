/*
 * Turns a language spinner choice into a language code and reports it, together with the
 * recipient's identity, through the holder's listener.
 */
package app.recipients.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.model.contacts.Recipient;
import com.belbeto.tracker.ui.trackers.recipients.adapter.SelectedRecipientsViewHolder;

public class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {

	public final SelectedRecipientsViewHolder holder;
	public final Recipient recipient;

	public LanguageSpinnerListener(SelectedRecipientsViewHolder holder, Recipient recipient) {
		this.holder = holder;
		this.recipient = recipient;
	}

	@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Reads the spinner's current selection rather than the callback arguments. Positions 0 to
		// 4 map to en, es, pt, fr and de, which is the reverse of the adapter's mapping. Any other
		// position keeps the default "en".
		int selectedPosition = this.holder.spinner.getSelectedItemPosition();
		String lang = "en";
		switch(selectedPosition) {
			case 0:
				lang = "en";
				break;
			case 1:
				lang = "es";
				break;
			case 2:
				lang = "pt";
				break;
			case 3:
				lang = "fr";
				break;
			case 4:
				lang = "de";
		}

		this.holder.listener.onLanguageChanged(position, this.recipient.identity, lang);
	}

	@Override public void onNothingSelected(AdapterView<?> parent) {

	}

}
