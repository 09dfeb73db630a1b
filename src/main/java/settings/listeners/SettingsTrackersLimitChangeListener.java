/*
 * Change listener that copies the new trackers limit into the "PREFERENCE_TRACKERS_LIMIT" string
 * preference.
 */
package settings.listeners;

import android.preference.Preference;

import app.session.AppUtils;

public class SettingsTrackersLimitChangeListener implements Preference.OnPreferenceChangeListener {

    public final SettingsFragment fragment;

    public SettingsTrackersLimitChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The cast assumes a String value; any other type throws ClassCastException before
        // anything is written.
        AppUtils.getEditor(fragment.getActivity()).putString("PREFERENCE_TRACKERS_LIMIT", (String) newValue).commit();

        return true;
    }
}
