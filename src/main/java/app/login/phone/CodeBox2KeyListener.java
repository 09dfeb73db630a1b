/*
 * Moves focus between neighbouring boxes from the second code box. Delete on an empty box sends
 * focus back to the first box. Any other key, with one trimmed character present, sends focus on
 * to the third box.
 */
package app.login.phone;

import android.view.KeyEvent;
import android.view.View;

import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;

public class CodeBox2KeyListener implements View.OnKeyListener {

    public final VerificationCodeActivity activity;

    public CodeBox2KeyListener(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Focus steps back only when this box is already empty when the delete event arrives; a
        // box still holding a digit keeps focus.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (VerificationCodeActivity.getDigit2Field(activity).getText().toString().trim().length() == 0) {
                VerificationCodeActivity.getDigit1Field(activity).requestFocus();
            }
        } else if(VerificationCodeActivity.getDigit2Field(activity).getText().toString().trim().length()==1){
            VerificationCodeActivity.getDigit3Field(activity).requestFocus();
        }
        // False lets the EditText still handle the key, so typing and deleting keep working
        // normally.
        return false;
    }
}
