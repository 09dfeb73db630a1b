/*
 * Reformats the card number on each edit of the single-line form's number field, then decides
 * whether the number is valid and whether to move on to the expiry date. All of its state lives in
 * the shared CardForm. formState records the card type and validity, the presenter receives state
 * changes and the request to open the expiry form, and the form's views are recolored and resized.
 * The watcher detaches itself while it rewrites the Editable, so its own edits don't re-enter
 * afterTextChanged, and attaches itself again at the end.
 */
package sdk.ui.card.form.widget.singleline.listener;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.helpers.card.CardTypeUtil;
import de.evlabex.paymentsdk.helpers.ui.UIHelper;
import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.CardForm;

/**
 * Card number typing in the single-line form: detects the brand and shows its icon, groups the
 * digits with the underscore mask behind them, and reports the number's state (8 unknown or too
 * short, 9 complete but wrong, 11 valid; then the expiry form opens).
 */
public class CardNumberTextWatcher implements TextWatcher {

    public final CardForm form;

    public CardNumberTextWatcher(CardForm form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detached first because formatting below rewrites s, which would otherwise call this
        // method again from inside itself; the method has no early return, so the re-add at the
        // end is reached unless a call throws.
        form.cardNumberField.removeTextChangedListener(this);
        // Spaces come from earlier grouping, so stripping them gives the raw digits, e.g. "4111
        // 1111 1" becomes "41111111".
        String digits = s.toString().replace(" ", "");
        CardType detected = form.updateCardIcon(digits, true);
        // Only a concrete brand is stored in formState; null and INCOMPLETE leave the stored type
        // unchanged, while form.cardType below takes the raw result, null included.
        if (detected != null && detected != CardType.INCOMPLETE) {
            form.formState.setCardType(detected);
            form.resetCardTypeIfChanged();
        }
        form.cardType = detected;
        // With no brand, UNKNOWN still supplies a maximum length and grouping blocks, so
        // truncation and formatting have something to work from.
        CardType type = detected != null ? detected : CardType.UNKNOWN;
        // Extra digits, e.g. from a paste, are cut to the brand's maximum before formatting.
        if (digits.length() > type.getMaxLength()) {
            digits = digits.substring(0, type.getMaxLength());
        }
        UIHelper.formatCardNumber(digits, s, type.getBlocks());
        form.formatCardNumber(type.getMaxLength() + type.getBlocks().length, s.toString());
        form.cardNumberField.setSelection(form.clampPosition(s.length()));
        form.adjustCardNumberWidth();

        // Valid needs all three: a detected brand, a length the brand accepts as complete, and a
        // passing checksum.
        if (detected != null && CardTypeUtil.cardNumberComplete(digits.length(), detected) && CardTypeUtil.isValid(digits)) {
            form.applyValidCardNumber(digits);
            // A number complete at less than the brand's maximum jumps on only when formState
            // allows it.
            if (digits.length() == detected.getMaxLength() || form.formState.isCanJumpToExpirationDateField()) {
                form.presenter.showExpirationDateForm(true, true);
            }
        } else {
            form.formState.setCardNumberValid(false);
            // A full-length but invalid number is marked; a shorter one gets the underscore mask's
            // color, a neutral look.
            if (digits.length() == type.getMaxLength()) {
                form.markInvalidCardNumber();
                form.presenter.onStateChanged(9);
            } else {
                form.cardNumberField.setTextColor(form.cardNumberUnderscores.getCurrentTextColor());
                form.presenter.onStateChanged(8);
            }
        }
        form.cardNumberField.addTextChangedListener(this);
    }
}
