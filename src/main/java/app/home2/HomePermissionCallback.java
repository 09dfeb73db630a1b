/*
 * Receives the contact lookup result for the home activity. It hides the progress indicator, then
 * either opens the phonebook permission request for the found card and category, or shows a
 * call-not-available toast when the result is null.
 */
package app.home2;

import android.content.Intent;
import android.widget.Toast;

import app.contacts.ContactLookupTask;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.home.home.HomeActivity;

import org.parceler.Parcels;

public class HomePermissionCallback implements ContactLookupTask.PermissionCallback
{

    public final HomeActivity activity;

    public HomePermissionCallback(HomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(ContactLookupTask.PermissionResult result)
    {
        activity.hideProgress();

        if(result != null)
        {
            Intent intent = new Intent(activity, PermissionsRequestActivity.class);
            // The card and category are wrapped with Parceler so they can travel as extras, and
            // "from_airport" marks where the request came from.
            intent.putExtra("from_airport", Boolean.TRUE);
            intent.putExtra("card", Parcels.wrap(result.card));
            intent.putExtra("category", Parcels.wrap(result.category));
            intent.putExtra("requested_permission", "PHONEBOOK");
            activity.startActivity(intent);
        }
        else
        {
            activity.hideProgress();
            Toast.makeText(activity, R.string.call_not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
