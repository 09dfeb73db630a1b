/*
 * Handles delete in the last code box: when it is empty, focus returns to the fifth box. There is
 * no next box, so other keys never move focus.
 */
package app.login.phone;

import android.view.KeyEvent;
import android.view.View;

import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;

public class CodeBox6KeyListener implements View.OnKeyListener {

    public final VerificationCodeActivity activity;

    public CodeBox6KeyListener(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (VerificationCodeActivity.getDigit6Field(activity).getText().toString().trim().length() == 0) {
                VerificationCodeActivity.getDigit5Field(activity).requestFocus();
            }
        }
        // Not consuming the event lets the last box still accept and delete its digit.
        return false;
    }
}
