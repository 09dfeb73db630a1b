/*
 * Sizes the card and its chip once, after the cards wrapper first lays out. It caps the wrapper
 * width at 350 dp and sets the height to 62% of that width. It then sizes and offsets the chip
 * from the width using one of two factor sets. Finally it records the card number placeholder's
 * current text size as its original size.
 */
package f.d.a.c.widget.listeners;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import de.evlabex.paymentsdk.helpers.ui.UIHelper;
import de.evlabex.paymentsdk.ui.widgets.cardform.animated.AnimatedCardComponent;

public class CardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AnimatedCardComponent component;

    public CardLayoutListener(AnimatedCardComponent component) {
        this.component = component;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes this run once; otherwise the layout changes made below
        // would fire it again on the next pass.
        AnimatedCardComponent.getCardsWrapper(component).getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Cap the card width and size the chip relative to the card
        int width = AnimatedCardComponent.getCardsWrapper(component).getWidth();
        int maxWidth = (int) UIHelper.convertDpToPixels(350, component.getContext());
        // For example, if 350 dp is 700 px, a 1000 px wrapper is cut to 700 px wide and 434 px
        // high, while a 400 px wrapper keeps its width.
        if (width > maxWidth) {
            AnimatedCardComponent.getCardsWrapper(component).getLayoutParams().width = maxWidth;
            width = maxWidth;
        }
        AnimatedCardComponent.getCardsWrapper(component).getLayoutParams().height = (int) (width * 0.62f);

        float marginXFactor;
        float marginYFactor;
        float widthFactor;
        float heightFactor = 0.18f;

        // The threshold is in raw pixels, not dp. For width 400: the chip is 72 wide and
        // int(248*0.2)=49 high, with left margin int(72*0.462963)=33 and top margin
        // int(49*0.555)=27.
        if (width > 300) {
            marginXFactor = 0.462963f;
            marginYFactor = 0.555f;
            widthFactor = 0.18f;
            heightFactor = 0.2f;
        } else {
            widthFactor = 0.15f;
            marginXFactor = 0.402963f;
            marginYFactor = 0.505f;
        }

        // The chip height reads the wrapper height set above, and the margins read the chip size
        // set here, so these assignments must stay in this order.
        AnimatedCardComponent.getChipView(component).getLayoutParams().width = (int) (width * widthFactor);
        AnimatedCardComponent.getChipView(component)
                .getLayoutParams().height = (int) (AnimatedCardComponent.getCardsWrapper(component)
                .getLayoutParams().height * heightFactor);

        ((ViewGroup.MarginLayoutParams) AnimatedCardComponent.getChipView(component)
                .getLayoutParams()).setMargins(
                (int) (AnimatedCardComponent.getChipView(component)
                        .getLayoutParams().width * marginXFactor),
                (int) (AnimatedCardComponent.getChipView(component)
                        .getLayoutParams().height * marginYFactor),
                0,
                0);

        AnimatedCardComponent.getChipView(component).requestLayout();

        AnimatedCardComponent.getCardNumberPlaceholder(component)
                .setOriginalTextSize(AnimatedCardComponent.getCardNumberPlaceholder(component).getTextSize());
    }
}
