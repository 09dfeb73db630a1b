/*
 * Click listener that closes the profile settings screen by finishing its activity.
 */
package app.profile.ui;

import android.view.View;

import com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity;

public class ProfileCloseClickListener implements View.OnClickListener {
    public final SettingsProfileActivity activity;

    public ProfileCloseClickListener(SettingsProfileActivity settingsProfileActivity) {
        this.activity = settingsProfileActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
