/*
 * Click listener bound to one promotion row. On each click it reads the listener stored on the
 * row's adapter at that moment, so a listener set after binding still receives the event; with no
 * listener set the click is dropped.
 */
package app.airport.promotions.view;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import com.belbeto.tracker.ui.airports.services.promotions.list.PromotionListRecyclerViewAdapter;

public class PromotionClickHandler implements View.OnClickListener {
    public final TenantPromotion promotion;
    public final PromotionListRecyclerViewAdapter.ViewHolder holder;

    public PromotionClickHandler(PromotionListRecyclerViewAdapter.ViewHolder holder, TenantPromotion promotion) {
        this.holder = holder;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.clickListener != null)
            holder.adapter.clickListener.onPromotionClick(view, promotion);
    }
}
