package app.payment.ui.card.widget.form.listener;

import android.view.MotionEvent;
import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.CardFormComponent;

/**
 * A touch on the expiry or security code field while the card number is not valid yet sends
 * focus back to the first unfinished part instead.
 */
public class SplashView implements View.OnTouchListener {

    public final CardFormComponent component;

    public SplashView(CardFormComponent component) {
        this.component = component;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!component.getState().isCardNumberValid() && !component.isSecurityCodeOnly()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                component.getFocus();
            }
            return true;
        }
        return false;
    }
}
