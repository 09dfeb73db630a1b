/*
 * Guards the hour picker behind login: on click it hides the soft keyboard, then opens login for a
 * signed-out user or the activity's hour picker for a signed-in one.
 */
package app.lounge.details;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.session.manager.SessionManager;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

public class LoginGuardClickListener implements View.OnClickListener {

    public final VipLoungesDetailActivity activity;

    public LoginGuardClickListener(VipLoungesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hide the keyboard
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is hidden only when the manager
        // exists.
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.selectedHourEditText.getWindowToken(), 0);
        }
        if (!SessionManager.getInstance().isLoggedIn()) {
            VipLoungesDetailActivity.triggerOpenLogin(activity);
        } else {
            VipLoungesDetailActivity.showHourPicker(activity);
        }
    }
}
