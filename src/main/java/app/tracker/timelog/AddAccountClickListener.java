/*
 * Dialog button handler that sends the user from the time log screen to the login screen in
 * account-adding mode and then closes the time log activity.
 */
package app.tracker.timelog;

import android.content.DialogInterface;
import android.content.Intent;

import com.belbeto.tracker.ui.login.LoginActivity;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogActivity;

public class AddAccountClickListener implements DialogInterface.OnClickListener {

    //region Vars
    public final TrackerTimeLogActivity activity;
    //endregion

    //region Constructor
    public AddAccountClickListener(final TrackerTimeLogActivity activity) {
        this.activity = activity;
    }
    //endregion

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        final Intent intent = new Intent(activity.context, LoginActivity.class);
        intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
        intent.putExtra("IS_ADDING_ACCOUNT", true);
        activity.startActivity(intent);
        // Finishing after starting login removes the time log screen from the back stack, so
        // leaving login does not return to it.
        activity.finish();
    }
}
