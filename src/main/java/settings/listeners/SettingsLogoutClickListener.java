/*
 * Preference click handler for logout that shows a confirmation dialog the user cannot dismiss by
 * tapping outside or pressing back. OK runs SettingsLogoutConfirmListener, which reaches the
 * fragment through this object, and cancel only closes the dialog.
 */
package settings.listeners;

import android.app.AlertDialog;
import android.preference.Preference;

public class SettingsLogoutClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;

    public SettingsLogoutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        SettingsLogoutConfirmListener listener = new SettingsLogoutConfirmListener(this);

        new AlertDialog.Builder(fragment.getActivity()).setTitle(com.belbeto.tracker.R.string.logout).setMessage(com.belbeto.tracker.R.string.logout_confirmation_message).setCancelable(false).setPositiveButton(com.belbeto.tracker.R.string.OK, listener).setNegativeButton(com.belbeto.tracker.R.string.cancel, null).show();

        // Returning true tells the preference framework that the click was handled.
        return true;
    }

}
