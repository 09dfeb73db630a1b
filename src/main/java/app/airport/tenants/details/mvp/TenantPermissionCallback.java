/*
 * Receives the result of a ContactLookupTask on the tenant detail screen. It hides the progress
 * indicator first. A non-null result opens PermissionsRequestActivity to ask for phonebook access.
 * A null result shows a short "call not available" toast.
 */
package app.airport.tenants.details.mvp;

import android.content.Intent;
import android.widget.Toast;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.airports.services.tenants.details.TenantDetailActivity;

import app.contacts.ContactLookupTask;

import org.parceler.Parcels;

public class TenantPermissionCallback implements ContactLookupTask.PermissionCallback {
    public final TenantDetailActivity activity;

    public TenantPermissionCallback(TenantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ContactLookupTask.PermissionResult result) {
        // Called before the branch, so progress is hidden whichever way the result goes.
        activity.hideProgress();
        if (result != null) {
            Intent intent = new Intent(activity, PermissionsRequestActivity.class);
            // The card and category are wrapped with Parceler, so the receiving activity must
            // unwrap them with Parcels.unwrap under the same keys. The keys are "from_airport",
            // "card", "ARG_CATEGORY" and "requested_permission".
            intent.putExtra("from_airport", Boolean.TRUE);
            intent.putExtra("card", Parcels.wrap(result.card));
            intent.putExtra("ARG_CATEGORY", Parcels.wrap(result.category));
            intent.putExtra("requested_permission", "PHONEBOOK");
            activity.startActivity(intent);
        } else {
            activity.hideProgress();
            Toast.makeText(activity, R.string.call_not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
