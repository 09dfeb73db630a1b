/*
 * Handles the phonebook lookup result for the tenant menu: it hides the loading state, then opens
 * the permission request screen with the found card and category, or shows the call_not_available
 * toast when there is no result.
 */
package app.airport.delivery.tenant;

import android.content.Intent;
import android.widget.Toast;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.MenuByTenantActivity;

import app.contacts.ContactLookupTask;

import org.parceler.Parcels;

public class TenantPhonebookCallback implements ContactLookupTask.PermissionCallback {

    public final MenuByTenantActivity activity;

    public TenantPhonebookCallback(MenuByTenantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhonebookResult(ContactLookupTask.PermissionResult result) {
        activity.hideLoading();
        if (result != null) {
            Intent i = new Intent(activity, PermissionsRequestActivity.class);
            // The extras mark the request as coming from the airport flow and ask for the
            // PHONEBOOK permission; Parceler wraps card and category so they fit in the Intent.
            i.putExtra("from_airport", Boolean.TRUE);
            i.putExtra("card", Parcels.wrap(result.card));
            i.putExtra("category", Parcels.wrap(result.category));
            i.putExtra("requested_permission", "PHONEBOOK");
            activity.startActivity(i);
        } else {
            activity.hideLoading();
            Toast.makeText(activity, R.string.call_not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
