/*
 * Click handler that abandons sign up: it marks the activity's result as canceled, then finishes
 * it.
 */
package app.signup;

import android.app.Activity;
import android.view.View;

import com.belbeto.tracker.ui.signup.SignUpActivity;

/**
 * Cancels the sign up and closes the activity.
 */
public class SignUpCancelListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpCancelListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The result has to be set before finish(), or the caller does not receive it.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
