/*
 * On the down press of back, dismisses the dialog, clears focus from the expiry input and consumes
 * the event. Every other key returns false so default handling continues.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import de.evlabex.paymentsdk.ui.fragment.CardFragment;

public class CardDialogKeyListener implements DialogInterface.OnKeyListener {

    public final CardFragment fragment;

    public CardDialogKeyListener(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        // Filtering to ACTION_DOWN means back is acted on once per press, not again on release.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            CardFragment.getExpiryInput(fragment).clearFocus();
            return true;
        } else {
            return false;
        }
    }

}
