/*
 * Change listener that turns notifications on through SettingsFragment when the new value reads
 * "true", and off for any other value.
 */
package settings.listeners;

import android.preference.Preference;

public class SettingsNotificationToggleListener implements Preference.OnPreferenceChangeListener {

    public final SettingsFragment fragment;

    public SettingsNotificationToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        if (newValue.toString().equals("true")) {
            SettingsFragment.enableNotifications(fragment);
        } else {
            SettingsFragment.disableNotifications(fragment);
        }

        // Returning true lets the preference store the new value.
        return true;
    }
}
