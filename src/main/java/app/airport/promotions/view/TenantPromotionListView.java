/*
 * View contract for the promotions list: shows a non-empty list or an empty state.
 */
package app.airport.promotions.view;

import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;

import app.ui.base.BaseView2;

import java.util.List;

public interface TenantPromotionListView extends BaseView2 {
    void showPromotions(List<TenantPromotion> promotions);

    void showEmptyState();
}
