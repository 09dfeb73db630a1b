/*
 * Click handler for one menu category row: on tap it passes the bound category's id and name to
 * the adapter's listener, read from the adapter at that moment.
 */
package app.delivery.menu.adapters;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory;

public class CategoryClickListener implements View.OnClickListener {

    public final MenuCategoriesAdapter adapter;
    public final GastronomyCategory category;

    public CategoryClickListener(MenuCategoriesAdapter adapter, GastronomyCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemSelected(category.id, category.name);
    }
}
