/*
 * Click handler for a SplashView button that does nothing once the fragment has no activity.
 * Otherwise it records in default shared preferences that the button was pressed. It then
 * dismisses the view and opens the banking app when one is available, or else falls back to paying
 * with another device.
 */
package app.popup.ui;

import android.preference.PreferenceManager;
import android.view.View;

import app.codec.KeyboardUtils;

import androidx.fragment.app.FragmentActivity;

public class OpenBankingClickListener implements View.OnClickListener {

    public final SplashView owner;

    public OpenBankingClickListener(final SplashView owner) {
        this.owner =  owner;
    }

    @Override
    public void onClick(View view) {

        final FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            PreferenceManager.getDefaultSharedPreferences(owner.getContext())
                    .edit()
                    .putBoolean("openBankingAppButtonClicked", true)
                    .apply();
            if (KeyboardUtils.isBankingAppAvailable(activity)) {
                owner.dismiss();
                KeyboardUtils.openBankingApp(activity, SplashView.getBankingAppToken(owner));
            } else {
                SplashView.payWithAnotherDevice(owner);
            }
        }
    }
}
