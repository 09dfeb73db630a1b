/*
 * Preference click handler that opens SettingsProfileActivity from the settings fragment; unlike
 * the change-password entry, it expects no result back.
 */
package settings.listeners;

import android.content.Intent;
import android.preference.Preference;

import com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity;

public class SettingsProfileClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;

    public SettingsProfileClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(fragment.getActivity(), SettingsProfileActivity.class);
        fragment.startActivity(intent);

        // Returning true marks the click as handled.
        return true;
    }
}
