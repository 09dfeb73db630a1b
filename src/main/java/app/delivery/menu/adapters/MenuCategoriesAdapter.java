/*
 * Lists menu categories in a RecyclerView, with each row showing a category's name and image.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills it and attaches a new
 * CategoryClickListener. That listener reads the adapter's public listener field only when tapped,
 * so assigning a new listener redirects later taps without rebinding.
 */
package app.delivery.menu.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory;
import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.adapters.MenuCategoriesViewHolder;

import app.airport.delivery.tenant.MenuByTenantItemListener;
import app.session.ImageLoader;
import app.util.ViewUtils;

import java.util.List;

public class MenuCategoriesAdapter extends RecyclerView.Adapter {

    public MenuByTenantItemListener listener;
    public List<GastronomyCategory> categories;

    public MenuCategoriesAdapter(MenuByTenantItemListener listener, List<GastronomyCategory> categories) {
        this.listener = listener;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and binding is never asked for a
        // position.
        return categories != null ? categories.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuCategoriesViewHolder viewHolder = (MenuCategoriesViewHolder) holder;
        GastronomyCategory category = categories.get(position);
        // A null entry gets neither text, image nor a click listener on this bind.
        if (category != null) {
            viewHolder.sectionTitle.setText(category.name);
            ImageLoader.load(category.imageUrl, viewHolder.sectionImage);

            // Set on every bind because recycled rows are reused at other positions; each new
            // listener carries the category now shown in the row.
            viewHolder.mCategoriesLayout.setOnClickListener(new CategoryClickListener(this, category));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.adapter_menu_categories_item, parent, false);
        return new MenuCategoriesViewHolder(view);
    }
}
