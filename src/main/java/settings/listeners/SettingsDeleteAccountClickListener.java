/*
 * Preference click handler that asks for confirmation before account deletion; only the dialog's
 * OK button runs SettingsDeleteAccountConfirmListener, which reaches the fragment through this
 * object.
 */
package settings.listeners;

import android.app.AlertDialog;
import android.preference.Preference;

public class SettingsDeleteAccountClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;

    public SettingsDeleteAccountClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        SettingsDeleteAccountConfirmListener listener = new SettingsDeleteAccountConfirmListener(this);

        // setCancelable(false) stops back presses and outside touches from closing the dialog;
        // cancel has a null listener and only dismisses it.
        new AlertDialog.Builder(fragment.getActivity()).setTitle(com.belbeto.tracker.R.string.delete_account).setMessage(com.belbeto.tracker.R.string.delete_account_confirmation_message).setCancelable(false).setPositiveButton(com.belbeto.tracker.R.string.OK, listener).setNegativeButton(com.belbeto.tracker.R.string.cancel, null).show();

        return true;
    }

}
