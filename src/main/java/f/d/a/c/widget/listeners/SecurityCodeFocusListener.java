/*
 * Syncs security code focus with the pager. Losing focus validates the field text through the
 * presenter. Gaining focus moves the pager to page 2 when needed and, unless the component is
 * locked, reports securityCodeFieldSelected. The page still switches while locked, so the pager
 * follows focus either way.
 */
package f.d.a.c.widget.listeners;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class SecurityCodeFocusListener implements View.OnFocusChangeListener {

    public final CardInputDataComponent component;

    public SecurityCodeFocusListener(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            CardInputDataComponent.getPresenter(component).validateSecurityCode(CardInputDataComponent.getSecurityCodeField(component).getText().toString());
        }

        if (hasFocus) {
            if (CardInputDataComponent.getViewPager(component).getCurrentItem() != 2) {
                CardInputDataComponent.getViewPager(component).setCurrentItem(2);
            }
            if (!CardInputDataComponent.isLocked(component)) {
                CardInputDataComponent.getPresenter(component).securityCodeFieldSelected();
            }
        }
    }
}
