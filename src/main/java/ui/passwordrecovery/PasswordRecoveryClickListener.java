/*
 * Click listener that, on each click, submits the email through the static
 * PasswordRecovery.submitEmail for the screen it holds.
 */
package ui.passwordrecovery;

import android.view.View;

import com.belbeto.tracker.ui.passwordrecovery.PasswordRecovery;

public class PasswordRecoveryClickListener implements View.OnClickListener {

    public final PasswordRecovery recovery;

    public PasswordRecoveryClickListener(PasswordRecovery recovery) {
        this.recovery = recovery;
    }

    @Override
    public void onClick(View view) {
        PasswordRecovery.submitEmail(recovery);
    }
}
