/*
 * Assigns the activity's category title and tenant list views from its root view by id and
 * expected type, and clears them on unbind. Unbind may run only once: it drops the stored target,
 * so a later call throws.
 */
package com.belbeto.tracker.ui.airports.services.tenants.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TenantListActivity_ViewBinding implements Unbinder {
    public TenantListActivity target;

    public TenantListActivity_ViewBinding(TenantListActivity target, View source) {
        // The target is stored so that unbind can find the fields to clear.
        this.target = target;
        target.tenantCategoryTextView = Utils.findRequiredViewAsType(source, R.id.tenant_category, "field 'tenantCategoryTextView'", TextView.class);
        target.tenantsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tenants_recycler_view, "field 'tenantsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TenantListActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target first sends any repeated unbind into the exception above.
        this.target = null;
        target.tenantCategoryTextView = null;
        target.tenantsRecyclerView = null;
    }
}
