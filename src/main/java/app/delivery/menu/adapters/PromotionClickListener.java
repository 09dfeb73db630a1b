/*
 * Click handler for one promotion row: on tap it passes the promotion's itemId to the adapter's
 * listener, so a promotion opens the item it refers to.
 */
package app.delivery.menu.adapters;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;

public class PromotionClickListener implements View.OnClickListener {

    public final PromotionsAdapter adapter;
    public final TenantPromotion promotion;

    public PromotionClickListener(PromotionsAdapter adapter, TenantPromotion promotion) {
        this.adapter = adapter;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemSelected(promotion.itemId);
    }
}
