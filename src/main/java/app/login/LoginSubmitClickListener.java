/*
 * Calls LoginActivity.submit on click. DebouncingOnClickListener forwards a click to doClick only
 * while it is not debouncing, so rapid repeat taps do not submit twice.
 */
package app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.login.LoginActivity;
import com.belbeto.tracker.ui.login.LoginActivity_ViewBinding;

public class LoginSubmitClickListener extends DebouncingOnClickListener {

    public final LoginActivity activity;

    public LoginSubmitClickListener(LoginActivity_ViewBinding loginActivity_viewBinding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit();
    }
}
