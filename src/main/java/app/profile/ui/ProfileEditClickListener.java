/*
 * Click listener that triggers SettingsProfileActivity's saveProfile on the held activity when the
 * view is clicked.
 */
package app.profile.ui;

import android.view.View;

import com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity;

public class ProfileEditClickListener implements View.OnClickListener {
    public final SettingsProfileActivity activity;

    public ProfileEditClickListener(SettingsProfileActivity settingsProfileActivity) {
        this.activity = settingsProfileActivity;
    }

    @Override
    public void onClick(View view) {
        SettingsProfileActivity.saveProfile(this.activity);
    }

}
