/*
 * On a plain, non-debounced click, this opens PermissionsRequestActivity with a
 * requested_permission extra asking for contacts from settings. It does so only when
 * AppUtils.shouldRequestPermissions reports the context still needs permissions; otherwise the
 * click does nothing.
 */
package app.navdrawer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.dynamicnavdrawer.NavDrawerActivity;

import app.session.AppUtils;

public class ContactsPermissionListener implements View.OnClickListener {

    public final NavDrawerActivity activity;

    public ContactsPermissionListener(final NavDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The application context only builds the intent. The activity itself starts it, so no
        // new-task flag is needed.
        Context context = activity.getApplicationContext();
        if (AppUtils.shouldRequestPermissions(context)) {
            Intent i = new Intent(context, PermissionsRequestActivity.class)
                    .putExtra("requested_permission", "READ_CONTACTS_FROM_SETTINGS");
            activity.startActivity(i);
        }
    }
}
