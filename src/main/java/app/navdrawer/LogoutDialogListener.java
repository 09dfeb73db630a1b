/*
 * Handles a button of the logout dialog. It stops the bubbles through the session controller and
 * deletes the stored search result, API key, user id and lateral menu entries through
 * ActivityUtils. It also clears the BubbleNavigator manager and removes two shared preference
 * keys, then closes the task's activities and restarts the app.
 */
package app.navdrawer;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;

import com.belbeto.tracker.ui.dynamicnavdrawer.NavDrawerActivity;

import app.auth.logout.BubbleServiceController;
import app.ui.icons.BubbleNavigator;
import app.session.AppUtils;

import app.util.ActivityUtils;

public class LogoutDialogListener implements DialogInterface.OnClickListener {

    public final BubbleServiceController session;
    public final NavDrawerActivity activity;

    public LogoutDialogListener(final NavDrawerActivity temp, final BubbleServiceController session,
                                final NavDrawerActivity activity) {
        this.session = session;
        this.activity = activity;
    }

    /**
     * finishAffinity needs API 16, which this TargetApi annotation covers.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(DialogInterface dialog, int which) {

        session.stopBubbles();

        ActivityUtils.delete("PREF_SUCCESSFUL_SEARCH_RESULT");
        ActivityUtils.delete("PREF_USER_API_KEY");
        ActivityUtils.delete("PREF_USER_ID");
        ActivityUtils.delete("PREF_LATERAL_MENU_ITEMS");
        BubbleNavigator.getManager().clear();

        // commit writes synchronously, so these removals are saved before the activities close and
        // the app restarts.
        AppUtils.getPreferencesEditor(activity)
                .remove("SHARE_PREFERENCE_CONTACTS_FROM_PERSON_API_TASK_EXECUTED")
                .remove("PREF_SUCCESSFUL_SEARCH_RESULT")
                .commit();

        // Finishes this activity and those below it in its task before restartApp launches again.
        activity.finishAffinity();
        AppUtils.restartApp(activity);
    }
}
