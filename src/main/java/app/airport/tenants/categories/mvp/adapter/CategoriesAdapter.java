/*
 * RecyclerView adapter that shows one row per TenantsInCategory: the category name and a logo. The
 * logo starts as a colored first-letter tile and is swapped for the category's logoUrl image when
 * one is given. A click on a row is forwarded through CategoryClickListener to the adapter's
 * public listener, together with the row position.
 */
package app.airport.tenants.categories.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.Tenant;
import com.belbeto.tracker.model.cyrovia.airport.TenantCategory;
import com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory;
import com.belbeto.tracker.ui.airports.services.tenants.categories.adapter.TenantCategoriesViewHolder;

import app.session.AppUtils;
import app.session.ImageLoader;
import app.ui.base.ItemClickListener;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter {

    /**
     * Public and replaceable. A null list gives zero rows.
     */
    public List<TenantsInCategory> categories;
    /**
     * Read at click time by CategoryClickListener, so it can be set after rows are bound. While it
     * is null, clicks do nothing.
     */
    public ItemClickListener listener = null;

    public CategoriesAdapter(List<TenantsInCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes onCreateViewHolder below built every holder.
        TenantCategoriesViewHolder holder = (TenantCategoriesViewHolder) viewHolder;

        if (categories == null) {
            return;
        }

        TenantsInCategory tenantsInCategory = categories.get(position);
        TenantCategory item = tenantsInCategory.category;
        List<Tenant> tenants = tenantsInCategory.tenants;

        // Rows with no tenants or no category are skipped, and the holder is cleared of whatever it
        // showed before.
        if (tenants == null || tenants.size() == 0 || item == null) {
            holder.tag.setText("");
            holder.logo.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            return;
        }

        holder.tag.setText(item.name);

        // ColorGenerator picks the color from the name's hash, so the same name always gets the
        // same tile color. For example, "coffee" always gets the same color, with the letter "C".
        int color = com.amulyakhare.textdrawable.util.ColorGenerator.DEFAULT.getColor(item.name);
        String firstLetter = item.name.substring(0, 1);
        com.amulyakhare.textdrawable.TextDrawable final_drawable = ((com.amulyakhare.textdrawable.TextDrawable.Builder) com.amulyakhare.textdrawable.TextDrawable.builder()).buildRect(firstLetter.toUpperCase(), color);

        // The letter tile is set first and is also passed to ImageLoader, so the row shows the
        // tile until a logoUrl image replaces it.
        holder.logo.setImageDrawable(final_drawable);

        if (!AppUtils.isEmpty(item.logoUrl)) {
            ImageLoader.load(item.logoUrl, final_drawable, holder.logo);
        }

        // A new listener is attached on each bind. It looks up the position when clicked, not when
        // bound.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_tenant_category, parent, false);
        return new TenantCategoriesViewHolder(view);
    }
}
