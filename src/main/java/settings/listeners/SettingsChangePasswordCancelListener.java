/*
 * Click handler for the change-password cancel button; it finishes the activity and closes the
 * screen without calling submitChangePassword.
 */
package settings.listeners;

import android.view.View;

import com.belbeto.tracker.ui.settings.SettingsChangePasswordActivity;

public class SettingsChangePasswordCancelListener implements View.OnClickListener {

    public final SettingsChangePasswordActivity activity;

    public SettingsChangePasswordCancelListener(SettingsChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
