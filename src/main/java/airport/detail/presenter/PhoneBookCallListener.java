/*
 * Receives the result of a contact lookup for the airport fragment. The progress indicator is
 * dismissed first, then a found result opens the permissions request screen with its card and
 * category, while a null result shows a short toast that the call is not available.
 */
package airport.detail.presenter;

import android.content.Intent;
import android.widget.Toast;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

import app.contacts.ContactLookupTask;
import org.parceler.Parcels;

public class PhoneBookCallListener implements ContactLookupTask.Callback {
    public final AirportDetailFragmentNewDesign fragment;

    public PhoneBookCallListener(AirportDetailFragmentNewDesign fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCardSelected(ContactLookupTask.PermissionResult result) {
        fragment.dismissProgress();
        if (result != null) {
            Intent intent = new Intent(fragment.getActivity(), PermissionsRequestActivity.class);
            intent.putExtra("from_airport", Boolean.TRUE);
            // Card and category are wrapped with Parcels so they can travel as intent extras, and
            // "PHONEBOOK" tells this request apart from the category flow.
            intent.putExtra("card", Parcels.wrap(result.card));
            intent.putExtra("category", Parcels.wrap(result.category));
            intent.putExtra("requested_permission", "PHONEBOOK");
            fragment.startActivity(intent);
        } else {
            fragment.dismissProgress();
            Toast.makeText(fragment.getActivity(), R.string.call_not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
