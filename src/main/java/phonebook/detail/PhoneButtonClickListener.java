/*
 * Opens the phone screen for the shown card, passing the card, its category and the segment id. It
 * does this only when the device is online; offline, it shows a short toast and stops.
 */
package phonebook.detail;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailFragment;
import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;
import app.session.AppUtils;

import org.parceler.Parcels;

public class PhoneButtonClickListener implements View.OnClickListener {
    public final PhonebookCardDetailFragment fragment;

    public PhoneButtonClickListener(PhonebookCardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Checked before the intent is built, so offline no screen opens and no data is wrapped.
        if (!AppUtils.isOnline(PhonebookCardDetailFragment.contextOf(fragment))) {
            Toast.makeText(PhonebookCardDetailFragment.contextOf(fragment), R.string.offline_text, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(PhonebookCardDetailFragment.contextOf(fragment), PhonebookPhoneActivity.class);
        // Card and category pass through Parcels.wrap before going in as extras. The screen reads them
        // under "card", "category" and "SEGMENT_BY_ID".
        intent.putExtra("card", Parcels.wrap(PhonebookCardDetailFragment.cardOf(fragment)));
        intent.putExtra("category", Parcels.wrap(PhonebookCardDetailFragment.categoryOf(fragment)));
        // The segment id goes in as a plain value, without Parcels wrapping.
        intent.putExtra("SEGMENT_BY_ID", PhonebookCardDetailFragment.segmentIdOf(fragment));

        // Started from the fragment rather than the context, with no launch options.
        fragment.startActivity(intent, null);
    }
}
