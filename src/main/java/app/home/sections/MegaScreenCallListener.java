/*
 * Handles the result of a contact lookup for the mega screen activity. Progress is dismissed
 * first. A non-null result opens PermissionsRequestActivity with the card and category wrapped by
 * Parceler, and a null result shows a short call-not-available toast.
 */
package app.home.sections;

import android.content.Intent;
import android.widget.Toast;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.home.mega_screen.MegaScreenActivity;

import app.contacts.ContactLookupTask;

import org.parceler.Parcels;

public class MegaScreenCallListener implements ContactLookupTask.PermissionCallback {

    public final MegaScreenActivity activity;

    public MegaScreenCallListener(MegaScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallSelected(ContactLookupTask.PermissionResult result) {
        activity.dismissProgress();

        if (result != null) {
            // The extras mark the request as coming from the airport flow and ask for the
            // PHONEBOOK permission.
            final Intent activityIntent = new Intent(activity, PermissionsRequestActivity.class);
            activityIntent.putExtra("from_airport", Boolean.TRUE);
            activityIntent.putExtra("card", Parcels.wrap(result.card));
            activityIntent.putExtra("category", Parcels.wrap(result.category));
            activityIntent.putExtra("requested_permission", "PHONEBOOK");
            activity.startActivity(activityIntent);
        } else {
            activity.dismissProgress();
            Toast.makeText(activity, R.string.call_not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
