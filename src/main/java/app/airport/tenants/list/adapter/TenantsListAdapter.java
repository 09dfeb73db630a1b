/*
 * RecyclerView adapter for tenant cards. It binds the background image, the logo, the name, a
 * location line built from the first sector, and the best promotion discount. Click handling is
 * given to TenantsNewDesignViewHolder when the holder is created, so a listener must be set before
 * the holders exist.
 */
package app.airport.tenants.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Sector;
import com.belbeto.tracker.model.cyrovia.airport.Tenant;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import com.belbeto.tracker.ui.airports.services.tenants.list.adapter.TenantsNewDesignViewHolder;

import app.session.ImageLoader;
import app.ui.base.ItemClickListener;

import java.util.List;

public class TenantsListAdapter extends RecyclerView.Adapter {

    /**
     * Public and replaceable. A null list gives zero rows.
     */
    public List<Tenant> tenants;
    /**
     * Handed to each holder in onCreateViewHolder. Changing it later does not affect holders that
     * already exist.
     */
    public ItemClickListener listener = null;

    public TenantsListAdapter(List<Tenant> tenants) {
        this.tenants = tenants;
    }

    @Override
    public int getItemCount() {
        return (tenants == null)
                ? 0
                : tenants.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes onCreateViewHolder below built every holder.
        TenantsNewDesignViewHolder holder = (TenantsNewDesignViewHolder) viewHolder;
        if (tenants == null) {
            return;
        }

        Tenant tenant = tenants.get(position);
        holder.itemView.getContext();

        // Images load only when their URL is present. The logo also needs a non-empty string.
        if (tenant.tenantBackgroundImage != null) {
            ImageLoader.load(tenant.tenantBackgroundImage, holder.mTenantBackground);
        }

        if (tenant.logo != null) {
            if (!tenant.logo.isEmpty()) {
                ImageLoader.load(tenant.logo, holder.mTenantLogo);
            }
        }

        // A null name hides the whole name layout, not just the text.
        if (tenant.name == null) {
            holder.mTenantNameLayout.setVisibility(View.GONE);
        } else {
            holder.mTenantNameLayout.setVisibility(View.VISIBLE);
            holder.mTenantName.setText(tenant.name);
        }

        // Stays true unless at least one sector field is non-null. It decides whether the location
        // layout is shown.
        boolean is_location_empty = true;

        // Only the first airport's first sector is used; an empty sectors list shows no
        // location.
        if (tenant.airports != null && !tenant.airports.isEmpty()
                && !tenant.airports.get(0).sectors.isEmpty()
                && tenant.airports.get(0).sectors.get(0) != null) {

            Sector sector = tenant.airports.get(0).sectors.get(0);

            String location = "";

            // The location is built with fixed separators. For example, terminal "T1", nivel "2"
            // and sector "A" give "T1- 2 - A". Sector "A" alone gives " A".
            if (sector.terminal != null) {
                location = sector.terminal + "- ";
                is_location_empty = false;
            }

            if (sector.nivel != null) {
                location = location + sector.nivel + " -";
                is_location_empty = false;
            }

            if (sector.sector != null) {
                location = location + " " + sector.sector;
                is_location_empty = false;
            }
            // The text is set only inside this branch. When there is no sector, only the layout is
            // hidden.
            holder.mTenantLocation.setText(location);
        }

        if (is_location_empty) {
            holder.mLocationLayout.setVisibility(View.GONE);
        } else {
            holder.mLocationLayout.setVisibility(View.VISIBLE);
        }

        // A null or empty best discount hides the badge. Any other value is shown as it is.
        String discountValue = TenantPromotion.getBestDiscountValue(tenant.promotions);
        if (discountValue == null || discountValue.equalsIgnoreCase("")) {
            holder.mTenantDiscount.setVisibility(View.GONE);
        } else {
            holder.mTenantDiscount.setVisibility(View.VISIBLE);
            holder.mTenantDiscount.setText(discountValue);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_view_tenant_new_design, parent, false);
        // The current listener is captured here, at holder creation.
        return new TenantsNewDesignViewHolder(view, listener);
    }
}
