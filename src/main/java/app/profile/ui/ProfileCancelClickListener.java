/*
 * Click listener that opens the activity's date picker using the display date format.
 */
package app.profile.ui;

import android.view.View;

import com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity;

public class ProfileCancelClickListener implements View.OnClickListener {
    public final SettingsProfileActivity activity;

    public ProfileCancelClickListener(SettingsProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingsProfileActivity activity = this.activity;
        // This passes the display format, where ProfileSaveClickListener passes the API format.
        SettingsProfileActivity.showDatePicker(activity, SettingsProfileActivity.getDisplayDateFormat(activity));
    }
}
