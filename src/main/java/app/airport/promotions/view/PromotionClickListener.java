/*
 * Callback for a tapped promotion, receiving the clicked view and its promotion.
 */
package app.airport.promotions.view;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;

public interface PromotionClickListener {
    void onPromotionClick(View view, TenantPromotion promotion);
}
