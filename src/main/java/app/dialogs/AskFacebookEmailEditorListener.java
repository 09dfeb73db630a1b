package app.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Submits the email of {@link AskFacebookEmailDialog} and closes the dialog when Enter or Done is
 * pressed, so Accept cannot submit it again.
 */
public class AskFacebookEmailEditorListener implements TextView.OnEditorActionListener {

    public final AskFacebookEmailDialog dialog;

    public AskFacebookEmailEditorListener( AskFacebookEmailDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
        // && binds before ||, so either an Enter key event or the Done action submits. Done needs
        // no key event.
        if ( event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE ) {
            // submit the entered email and close the dialog, as Accept does
            String email = AskFacebookEmailDialog.getEmailField(dialog).getText().toString();
            AskFacebookEmailDialog.submitEmail( dialog , email );
            dialog.dismiss();
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
