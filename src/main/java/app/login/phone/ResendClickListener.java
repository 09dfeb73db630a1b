/*
 * Forwards a click on this view to the continue button, but only while that button is clickable.
 */
package app.login.phone;

import android.view.View;

import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;

public class ResendClickListener implements View.OnClickListener {

    public final VerificationCodeActivity activity;

    public ResendClickListener(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The isClickable check keeps this route from firing the continue action while that button
        // is made unclickable.
        if (VerificationCodeActivity.getContinueButton(activity).isClickable()) {
            VerificationCodeActivity.getContinueButton(activity).performClick();
        }
    }
}
