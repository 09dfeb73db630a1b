/*
 * Preference click handler that opens SettingsChangePasswordActivity from the settings fragment
 * and expects a result back.
 */
package settings.listeners;

import android.content.Intent;
import android.preference.Preference;

import com.belbeto.tracker.ui.settings.SettingsChangePasswordActivity;

public class SettingsChangePasswordPreferenceListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;

    /**
     * Constructor
     */
    public SettingsChangePasswordPreferenceListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(fragment.getActivity(), SettingsChangePasswordActivity.class);
        // 98304 is the request code the fragment's onActivityResult receives back for this screen.
        fragment.startActivityForResult(intent, 98304);

        // Returning true marks the click as handled.
        return true;
    }
}
