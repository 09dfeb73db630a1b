package app.payment.ui.card.widget.form.listener;

import android.view.MotionEvent;
import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.CardFormComponent;

/**
 * The form row scrolls only by itself (to keep the cursor in view): a touch on it only sends focus
 * to the first unfinished part.
 */
public class SplashPresenterContract implements View.OnTouchListener {

    public final CardFormComponent component;

    public SplashPresenterContract(CardFormComponent component) {
        this.component = component;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            component.getFocus();
        }
        return true;
    }
}
