package app.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Submits the email of {@link AskTwitterEmailDialog} when Enter or Done is pressed.
 */
public class AskTwitterEmailEditorListener implements TextView.OnEditorActionListener {

    public final AskTwitterEmailDialog dialog;

    public AskTwitterEmailEditorListener( AskTwitterEmailDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction( TextView textView, int actionId, KeyEvent event ) {
        // && binds before ||, so either an Enter key event or the Done action submits. Done needs
        // no key event.
        if ( event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE ) {
            // submit the entered email
            String email = AskTwitterEmailDialog.getEmailField(dialog).getText().toString();
            AskTwitterEmailDialog.submitEmail( dialog ,email );
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
