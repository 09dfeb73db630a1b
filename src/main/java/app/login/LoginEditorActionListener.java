/*
 * Submits the login, through LoginActivity.triggerLogin, when the keyboard's Done action fires.
 */
package app.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belbeto.tracker.ui.login.LoginActivity;

public class LoginEditorActionListener implements TextView.OnEditorActionListener {

    public final LoginActivity activity;

    public LoginEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning true marks Done as handled. Other actions return false, so the system applies
        // its default handling.
        if (i == EditorInfo.IME_ACTION_DONE) {
            LoginActivity.triggerLogin(activity);
            return true;

        }
        return false;
    }
}
