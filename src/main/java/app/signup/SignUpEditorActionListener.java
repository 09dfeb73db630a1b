/*
 * Keyboard action handler that submits the sign up form through SignUpActivity.submitForm when the
 * editor reports the done action, and leaves every other action alone.
 */
package app.signup;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belbeto.tracker.ui.signup.SignUpActivity;

/**
 * Submits the sign up form when the keyboard's done action is used.
 */
public class SignUpEditorActionListener implements TextView.OnEditorActionListener {
    public final SignUpActivity activity;

    public SignUpEditorActionListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        if (id == EditorInfo.IME_ACTION_DONE) {
            SignUpActivity.submitForm(activity);
            // Returning true marks the action as consumed, so the keyboard's default handling does
            // not also run.
            return true;
        }
        // Returning false lets the system handle actions other than done.
        return false;
    }
}
