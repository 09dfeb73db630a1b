/*
 * Click listener that opens the activity's date picker using the API date format, not the display
 * format.
 */
package app.profile.ui;

import android.view.View;

import com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity;

public class ProfileSaveClickListener implements View.OnClickListener {
    public final SettingsProfileActivity activity;

    public ProfileSaveClickListener(SettingsProfileActivity settingsProfileActivity) {
        this.activity = settingsProfileActivity;
    }

    @Override
    public void onClick(View view) {
        SettingsProfileActivity activity = this.activity;
        // The chosen format is handed to showDatePicker, which decides how the picked date is
        // written.
        SettingsProfileActivity.showDatePicker(activity, SettingsProfileActivity.getApiDateFormat(activity));
    }
}
