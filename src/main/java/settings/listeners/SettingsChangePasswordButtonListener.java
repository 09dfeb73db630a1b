/*
 * Click handler for the change-password submit button; each click calls
 * SettingsChangePasswordActivity.submitChangePassword with the activity it was built with.
 */
package settings.listeners;

import android.view.View;

import com.belbeto.tracker.ui.settings.SettingsChangePasswordActivity;

public class SettingsChangePasswordButtonListener implements View.OnClickListener {

    public final SettingsChangePasswordActivity activity;

    public SettingsChangePasswordButtonListener(SettingsChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        SettingsChangePasswordActivity.submitChangePassword(activity);
    }
}
