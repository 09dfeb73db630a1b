/*
 * Links expiry-date focus to the pager. When focus leaves, the presenter validates the field's
 * text. When focus arrives, the pager switches to page 1 if it shows a different page, and
 * expDateFieldSelected is reported to the presenter.
 */
package f.d.a.c.widget.listeners;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class ExpDateFocusListener implements View.OnFocusChangeListener {

    public final CardInputDataComponent component;

    public ExpDateFocusListener(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            CardInputDataComponent.getPresenter(component).validateCardExpDate(CardInputDataComponent.getExpDateField(component).getText().toString());
        }

        if (hasFocus) {
            if (CardInputDataComponent.getViewPager(component).getCurrentItem() != 1) {
                CardInputDataComponent.getViewPager(component).setCurrentItem(1);
            }
            CardInputDataComponent.getPresenter(component).expDateFieldSelected();
        }
    }
}
