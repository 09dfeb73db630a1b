/*
 * Lets the keyboard's Enter key or Done action share the message of ShareMessageDialog, the same
 * path its Accept button takes.
 */
package app.dialogs;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * message to share dialog
 */
public class ShareMessageEditorListener implements TextView.OnEditorActionListener {

    public final ShareMessageDialog dialog;


    public ShareMessageEditorListener( ShareMessageDialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) {
        // && binds before ||, so this fires on a non-null Enter key event or on the Done action.
        if ( event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE ) {
            // share the message
            ShareMessageDialog.shareMessage(dialog);
        }

        return false;
    }
}
