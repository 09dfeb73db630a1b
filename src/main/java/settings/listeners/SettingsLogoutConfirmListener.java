/*
 * Runs when logout is confirmed. It removes stored search and login keys and saves the session's
 * API key and user id to Application. It then clears the fragment cache and the BubbleNavigator
 * manager, and finally closes the task and restarts the app.
 */
package settings.listeners;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import com.belbeto.tracker.Application;

import app.session.AppUtils;
import app.ui.icons.BubbleNavigator;
import app.util.ViewUtils;
import app.util.ActivityUtils;
import app.session.manager.SessionManager;

public class SettingsLogoutConfirmListener implements DialogInterface.OnClickListener {

    public final SettingsLogoutClickListener owner;

    public SettingsLogoutConfirmListener(SettingsLogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(DialogInterface dialog, int which) {

        final Activity activity = owner.fragment.getActivity();

        ActivityUtils.delete("PREF_SUCCESSFUL_SEARCH_RESULT");

        String apiKey = (String) SessionManager.getInstance().getValues().get("FC_GENERIC_KEY_USER_API_KEY");
        String userId = (String) ViewUtils.lookup((Object) "FC_GENERIC_KEY_USER_USER_ID");

        Application.saveApiKey(apiKey);
        Application.saveUserId(userId);

        SettingsFragment.getCacheHelper(owner.fragment).clear();

        AppUtils.getEditor(activity).remove("SHARE_PREFERENCE_CONTACTS_FROM_PERSON_API_TASK_EXECUTED").remove("PREF_SUCCESSFUL_SEARCH_RESULT").remove("DIGITS_IS_LOGGED_IN").commit();

        BubbleNavigator.getManager().clear();

        // Finishes this activity and the ones below it in the task with the same affinity before
        // restartApplication runs.
        activity.finishAffinity();
        AppUtils.restartApplication(activity);
    }
}
