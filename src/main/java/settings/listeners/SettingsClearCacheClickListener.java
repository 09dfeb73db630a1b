/*
 * Preference click handler that empties the fragment's cache helper and then the BubbleNavigator
 * manager, returning true to mark the click as handled.
 */
package settings.listeners;

import android.preference.Preference;

import app.ui.icons.BubbleNavigator;

public class SettingsClearCacheClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;

    public SettingsClearCacheClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment.getCacheHelper(fragment).clear();

        BubbleNavigator.getManager().clear();

        return true;
    }
}
