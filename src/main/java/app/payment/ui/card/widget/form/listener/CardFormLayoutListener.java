package app.payment.ui.card.widget.form.listener;

import android.view.ViewTreeObserver;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.CardFormComponent;

/**
 * Once the form is first laid out (its widths known), the presenter sets it up; the listener then
 * removes itself.
 */
public class CardFormLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CardFormComponent component;

    public CardFormLayoutListener(CardFormComponent component) {
        this.component = component;
    }

    @Override
    public void onGlobalLayout() {
        component.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        component.presenter.onUIInitialized();
    }
}
