/*
 * Builds the settings screen from the settings XML resource and gives each preference key its own
 * listener object, passing this fragment so the listeners can reach its activity. The static
 * helpers give those listeners the file cache, the AccountManager, the signed-in account and the
 * notifications flag in shared preferences. onActivityResult stores a returned password in the
 * AccountManager for the signed-in account.
 */
package settings.listeners;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;

import app.session.AppUtils;
import app.session.FileCache;

/**
 * The settings list (res/xml/settings.xml). Each entry is handled by one of the listeners of this
 * package.
 */
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The XML must be inflated before the lookups below; every key used there must exist in
        // it, or findPreference returns null and setting its listener fails.
        addPreferencesFromResource(R.xml.settings);

        findPreference("profile").setOnPreferenceClickListener(new SettingsProfileClickListener(this));
        findPreference("change_password").setOnPreferenceClickListener(new SettingsChangePasswordPreferenceListener(this));
        // Toggles and the tracker limit use change listeners, which receive the new value before
        // it is stored, while plain entries use click listeners.
        findPreference("notifications").setOnPreferenceChangeListener(new SettingsNotificationToggleListener(this));
        findPreference("mute_notifications").setOnPreferenceChangeListener(new SettingsMuteNotificationsListener(this));
        findPreference("trackers_limit").setOnPreferenceChangeListener(new SettingsTrackersLimitChangeListener(this));
        findPreference("clear_cache").setOnPreferenceClickListener(new SettingsClearCacheClickListener(this));
        findPreference("logout").setOnPreferenceClickListener(new SettingsLogoutClickListener(this));
        findPreference("delete_account").setOnPreferenceClickListener(new SettingsDeleteAccountClickListener(this));
    }

    /**
     * The password change screen returns the new password, which becomes the account's stored
     * password.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 98304 with RESULT_OK and non-null data is handled; a cancelled screen
        // or any other request does nothing beyond super.
        if (requestCode == 98304 && resultCode == Activity.RESULT_OK && data != null) {
            Account account = getUserRecordId(this);
            // With nobody signed in, the returned password is dropped.
            if (account != null) {
                getDatabase(this).setPassword(account, data.getStringExtra("USER_PASS"));
            }
        }
    }

    public static FileCache getCacheHelper(SettingsFragment fragment) {
        // The helpers go through getActivity, which returns null once the fragment is detached, so
        // call them only while it is attached.
        return FileCache.getCache(fragment.getActivity());
    }

    public static AccountManager getDatabase(SettingsFragment fragment) {
        return AccountManager.get(fragment.getActivity());
    }

    /**
     * The signed-in account, or null when nobody is signed in.
     */
    public static Account getUserRecordId(SettingsFragment fragment) {
        // The fragment argument is not used; the account comes from the application.
        return Application.getAccount();
    }

    public static void enableNotifications(SettingsFragment fragment) {
        // commit writes the flag synchronously, so it is stored when the call returns.
        AppUtils.getEditor(fragment.getActivity()).putBoolean("NOTIFICATIONS_ENABLED", true).commit();
    }

    public static void disableNotifications(SettingsFragment fragment) {
        AppUtils.getEditor(fragment.getActivity()).putBoolean("NOTIFICATIONS_ENABLED", false).commit();
    }
}
