/*
 * Click handler for one recommended meal row: on tap it passes the meal's id to the adapter's
 * listener, which opens that item's selection.
 */
package app.delivery.menu.adapters;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;

public class RecommendedMealClickListener implements View.OnClickListener {

    public final RecommendedMealsAdapter adapter;
    public final GastronomyItem item;

    public RecommendedMealClickListener(RecommendedMealsAdapter adapter, GastronomyItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemSelected(item.id);
    }
}
