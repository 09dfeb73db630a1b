/*
 * Click handler for the submit button; it delegates to SignUpActivity.submitForm, the same call
 * the keyboard's done action makes.
 */
package app.signup;

import android.view.View;

import com.belbeto.tracker.ui.signup.SignUpActivity;

/**
 * Submits the sign up form.
 */
public class SignUpSubmitListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpSubmitListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SignUpActivity.submitForm(activity);
    }
}
