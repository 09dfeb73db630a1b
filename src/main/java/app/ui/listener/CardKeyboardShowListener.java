/*
 * Dialog button handler that shows the soft keyboard on the card fragment's security code input,
 * whichever button was pressed, because the button index is never read.
 */
package app.ui.listener;

import android.content.DialogInterface;

import de.evlabex.paymentsdk.helpers.ui.KeyboardHelper;
import de.evlabex.paymentsdk.ui.fragment.CardFragment;

public class CardKeyboardShowListener implements DialogInterface.OnClickListener {

    public final CardFragment fragment;

    public CardKeyboardShowListener(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        KeyboardHelper.show(CardFragment.getSecurityCodeInput(fragment));
    }

}
