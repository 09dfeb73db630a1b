/*
 * Runs when account deletion is confirmed. It reads the user's remote id from the fragment's
 * database and sends a delete request for that id through Service. It then clears cached data and
 * stored preference keys, while saving the session's API key and user id to Application.
 */
package settings.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.model.User;

import app.session.AppUtils;
import app.ui.icons.BubbleNavigator;
import app.util.ViewUtils;
import app.util.ActivityUtils;
import app.session.manager.SessionManager;

public class SettingsDeleteAccountConfirmListener implements DialogInterface.OnClickListener {

    public final SettingsDeleteAccountClickListener owner;

    public SettingsDeleteAccountConfirmListener(SettingsDeleteAccountClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = owner.fragment.getActivity();

        // Reads the "remoteId" field of the fragment's current user record.
        String id = SettingsFragment.getDatabase(owner.fragment).getUserData(SettingsFragment.getUserRecordId(owner.fragment), "remoteId");

        User user = new User();
        // Integer.parseInt throws NumberFormatException if the stored id is null or not a decimal
        // integer, which stops the handler before deleteAccount and any cleanup.
        user.id = Integer.parseInt(id);

        Service serviceHelper = new Service();
        serviceHelper.deleteAccount(user);

        SettingsFragment.getCacheHelper(owner.fragment).clear();

        BubbleNavigator.getManager().clear();

        ActivityUtils.delete("PREF_SUCCESSFUL_SEARCH_RESULT");

        String apiKey = (String) SessionManager.getInstance().getValues().get("FC_GENERIC_KEY_USER_API_KEY");
        String userId = (String) ViewUtils.lookup((Object) "FC_GENERIC_KEY_USER_USER_ID");

        Application.saveApiKey(apiKey);
        Application.saveUserId(userId);

        // commit writes the removals synchronously and returns once they are stored.
        AppUtils.getEditor(activity).remove("SHARE_PREFERENCE_CONTACTS_FROM_PERSON_API_TASK_EXECUTED").remove("PREF_SUCCESSFUL_SEARCH_RESULT").remove("DIGITS_IS_LOGGED_IN").commit();
    }
}
