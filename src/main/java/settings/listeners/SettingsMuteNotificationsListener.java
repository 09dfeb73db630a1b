/*
 * Change listener for the mute-notifications preference that copies the new value into the
 * "MUTE_NOTIFICATIONS" boolean of the app's shared preferences.
 */
package settings.listeners;

import android.content.SharedPreferences;
import android.preference.Preference;

import app.session.AppUtils;

public class SettingsMuteNotificationsListener implements Preference.OnPreferenceChangeListener {

    public final SettingsFragment fragment;

    public SettingsMuteNotificationsListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        SharedPreferences.Editor editor = AppUtils.getEditor(fragment.getActivity());

        // A Boolean prints as "true" or "false"; any value whose text is not exactly "true" stores
        // false.
        if (newValue.toString().equals("true")) {
            editor.putBoolean("MUTE_NOTIFICATIONS", true).commit();
        } else {
            editor.putBoolean("MUTE_NOTIFICATIONS", false).commit();
        }

        return true;
    }
}
