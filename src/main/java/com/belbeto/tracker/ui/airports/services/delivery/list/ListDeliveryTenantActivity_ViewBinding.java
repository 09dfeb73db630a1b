/*
 * Binding helper for the tenant list screen. The constructor fills the activity's three annotated
 * view fields from source, and unbind clears them again.
 */
package com.belbeto.tracker.ui.airports.services.delivery.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ListDeliveryTenantActivity_ViewBinding implements Unbinder {

    public ListDeliveryTenantActivity target;

    public ListDeliveryTenantActivity_ViewBinding(ListDeliveryTenantActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type.
        target.tvCategory = Utils.findRequiredViewAsType(
                source, R.id.tv_category, "field 'tvCategory'", TextView.class);

        target.tvListEmpty = Utils.findRequiredViewAsType(
                source, R.id.tv_list_empty, "field 'tvListEmpty'", TextView.class);

        target.rvTenants = Utils.findRequiredViewAsType(
                source, R.id.rv_tenants, "field 'rvTenants'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ListDeliveryTenantActivity target = this.target;
        // A second unbind throws. The reference is copied to a local and cleared before the
        // fields, so the helper holds nothing after this call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategory = null;
        target.tvListEmpty = null;
        target.rvTenants = null;
    }
}
