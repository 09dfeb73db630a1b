package payment.core.internal.ui.widget.cardform.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.ExpirationDateForm;

/**
 * The keyboard's next/done key on the year moves on to the security code once the year is
 * complete.
 */
public class YearEditorActionListener implements TextView.OnEditorActionListener {

    public final ExpirationDateForm form;

    public YearEditorActionListener(ExpirationDateForm form) {
        this.form = form;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ExpirationDateForm.onYearFieldDone(form);
        return true;
    }
}
