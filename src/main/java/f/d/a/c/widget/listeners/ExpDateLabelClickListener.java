/*
 * Click listener that hands every click on its view to the animated card presenter's
 * expDateLabelClicked.
 */
package f.d.a.c.widget.listeners;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.AnimatedCardComponent;

public class ExpDateLabelClickListener implements View.OnClickListener {

    public final AnimatedCardComponent component;

    public ExpDateLabelClickListener(AnimatedCardComponent component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        AnimatedCardComponent.getCardPresenter(component).expDateLabelClicked();
    }
}
