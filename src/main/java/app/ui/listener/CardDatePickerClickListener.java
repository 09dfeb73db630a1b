/*
 * When a dialog button is clicked, writes the picker's month and year into the expiry input, then
 * shows the keyboard on the security code input; the button type is ignored, so any button commits
 * the date.
 */
package app.ui.listener;

import android.content.DialogInterface;

import de.evlabex.paymentsdk.helpers.ui.KeyboardHelper;
import de.evlabex.paymentsdk.ui.fragment.CardFragment;
import de.evlabex.paymentsdk.ui.widgets.BetterDatePicker;

public class CardDatePickerClickListener implements DialogInterface.OnClickListener {

    public final CardFragment fragment;
    public final BetterDatePicker picker;

    public CardDatePickerClickListener(CardFragment fragment, BetterDatePicker picker) {
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int buttonType) {
        // One is added to the picker's month value and nothing is zero-padded: month 0 and year
        // 2030 give "1/2030".
        CardFragment.getExpiryInput(fragment).setText((picker.getMonth() + 1) + "/" + picker.getYear());
        KeyboardHelper.show(CardFragment.getSecurityCodeInput(fragment));
    }

}
