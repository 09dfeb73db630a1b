/*
 * Editor-action listener for the month field: whatever action id or key event arrives, it moves
 * focus to the year field.
 */
package payment.core.internal.ui.widget.cardform.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.ExpirationDateForm;

/**
 * The keyboard's next key on the month moves to the year.
 */
public class MonthEditorActionListener implements TextView.OnEditorActionListener {

    public final ExpirationDateForm form;

    public MonthEditorActionListener(ExpirationDateForm form) {
        this.form = form;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ExpirationDateForm.focusYearField(form);
        // Returning true tells the TextView the action was handled, so its default handling does
        // not run.
        return true;
    }
}
