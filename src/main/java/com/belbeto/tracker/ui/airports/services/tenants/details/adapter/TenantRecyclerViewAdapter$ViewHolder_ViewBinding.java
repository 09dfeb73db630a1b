/*
 * Fills the five view fields of a sector row holder from its row view, and empties them again on
 * unbind. The constructor must run before the holder's bind method reads those fields. Unbind
 * works once: it drops the stored target, so a second call finds null and throws.
 */
package com.belbeto.tracker.ui.airports.services.tenants.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TenantRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TenantRecyclerViewAdapter.ViewHolder target;

    public TenantRecyclerViewAdapter$ViewHolder_ViewBinding(TenantRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType raises an IllegalStateException naming the quoted field when the
        // id is absent from the row, and fails likewise if the view is not of the given class.
        target.sector_name = Utils.findRequiredViewAsType(source, R.id.sector_name, "field 'sector_name'", TextView.class);
        target.tv_nivel_sector = Utils.findRequiredViewAsType(source, R.id.tv_nivel_sector, "field 'tv_nivel_sector'", TextView.class);
        target.phone_sector = Utils.findRequiredViewAsType(source, R.id.phone_sector, "field 'phone_sector'", ImageView.class);
        target.map_content = Utils.findRequiredViewAsType(source, R.id.map_content, "field 'map_content'", LinearLayout.class);
        target.tenant_map = Utils.findRequiredViewAsType(source, R.id.tenant_map, "field 'tenant_map'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local so it can still be cleared after the field is reset
        // below.
        TenantRecyclerViewAdapter.ViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping the target before clearing the views is what makes a repeated unbind reach the
        // exception above.
        this.target = null;
        target.sector_name = null;
        target.tv_nivel_sector = null;
        target.phone_sector = null;
        target.map_content = null;
        target.tenant_map = null;
    }
}
