/*
 * Turns gestures on the animated card into actions. A tap is hit-tested against the card number,
 * card holder and expiration date texts and replayed as a click on the first match. A horizontal
 * swipe asks the presenter to animate the card. handleClickEvent returns true only when a text was
 * hit, so other taps stay unhandled.
 */
package f.d.a.c.widget.listeners;

import android.graphics.Rect;
import android.widget.TextView;

import de.evlabex.paymentsdk.helpers.ui.HorizontalSwipeListener;
import de.evlabex.paymentsdk.ui.widgets.cardform.animated.AnimatedCardComponent;

public class LabelClickSwipeListener implements HorizontalSwipeListener {

    public final AnimatedCardComponent component;

    public LabelClickSwipeListener(AnimatedCardComponent component) {
        this.component = component;
    }

    @Override
    public boolean handleClickEvent(int touchX, int touchY) {
        // While the front face is reported hidden, no hit-testing is done and the tap is left
        // unhandled.
        if (AnimatedCardComponent.isFrontViewHidden(component)) {
            return false;
        }
        Rect cardNumRect = new Rect();
        Rect cardHolderRect = new Rect();
        Rect expDateRect = new Rect();

        // getHitRect returns each view's bounds in its parent's coordinates, so touchX and touchY
        // must be in that same coordinate space.
        AnimatedCardComponent.getCardNumberText(component).getHitRect(cardNumRect);
        AnimatedCardComponent.getCardHolderText(component).getHitRect(cardHolderRect);
        AnimatedCardComponent.getExpDateText(component).getHitRect(expDateRect);

        TextView clickedView;
        // The checks run in this order, so where rectangles overlap the card number wins, then the
        // card holder.
        if (cardNumRect.contains(touchX, touchY)) {
            clickedView = AnimatedCardComponent.getCardNumberText(component);
        } else if (cardHolderRect.contains(touchX, touchY)) {
            clickedView = AnimatedCardComponent.getCardHolderText(component);
        } else if (expDateRect.contains(touchX, touchY)) {
            clickedView = AnimatedCardComponent.getExpDateText(component);
        } else {
            return false;
        }

        // performClick runs whatever click listener the text view has, so the tap is handled
        // exactly like a direct click on that text.
        clickedView.performClick();

        return true;
    }

    @Override
    public void onHorizontalSwipe() {
        AnimatedCardComponent.getCardPresenter(component).animateCard();
    }
}
