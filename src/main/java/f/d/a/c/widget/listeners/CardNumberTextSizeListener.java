/*
 * Copies each reported text size onto the card number text of the animated card. The value is
 * applied with COMPLEX_UNIT_PX, so whoever reports sizes to this listener must pass pixels, not
 * sp.
 */
package f.d.a.c.widget.listeners;

import android.util.TypedValue;

import de.evlabex.paymentsdk.helpers.ui.TextSizeChangedListener;
import de.evlabex.paymentsdk.ui.widgets.cardform.animated.AnimatedCardComponent;

public class CardNumberTextSizeListener implements TextSizeChangedListener {

    public final AnimatedCardComponent component;

    public CardNumberTextSizeListener(AnimatedCardComponent component) {
        this.component = component;
    }

    @Override
    public void onTextSizeChanged(float size) {
        AnimatedCardComponent.getCardNumberText(component).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
