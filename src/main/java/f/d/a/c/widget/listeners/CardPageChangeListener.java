/*
 * Recolours the input labels whenever a page becomes selected by passing its position to the
 * component; scroll progress and scroll state are ignored. The positions match the pages the focus
 * listeners select: 0 card number, 1 expiry date, 2 security code, 3 card holder.
 */
package f.d.a.c.widget.listeners;

import androidx.viewpager.widget.ViewPager;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class CardPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CardInputDataComponent component;

    public CardPageChangeListener(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        /* empty */
    }

    @Override
    public void onPageSelected(int position) {
        CardInputDataComponent.updateLabelColors(component, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        /* empty */
    }
}
