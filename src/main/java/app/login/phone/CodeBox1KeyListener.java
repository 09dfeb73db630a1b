/*
 * Moves focus forward from the first code box: on any key other than delete, once the first box
 * holds exactly one trimmed character, focus jumps to the second box.
 */
package app.login.phone;

import android.view.KeyEvent;
import android.view.View;

import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;

public class CodeBox1KeyListener implements View.OnKeyListener {

    public final VerificationCodeActivity activity;

    public CodeBox1KeyListener(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DEL && VerificationCodeActivity.getDigit1Field(activity).getText().toString().trim().length() == 1) {
            VerificationCodeActivity.getDigit2Field(activity).requestFocus();
        }
        // Returning false leaves the key event unconsumed, so the field still applies the
        // keystroke itself.
        return false;
    }
}
