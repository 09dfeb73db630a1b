/*
 * Binding helper for the tenant row holder. The constructor looks up the six row views by id and
 * stores them in the holder's public fields, and unbind clears the holder reference and those
 * fields.
 */
package com.belbeto.tracker.ui.airports.services.delivery.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ListDeliveryTenantViewHolder_ViewBinding implements Unbinder {

    public ListDeliveryTenantViewHolder target;

    public ListDeliveryTenantViewHolder_ViewBinding(ListDeliveryTenantViewHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent from source or the view is
        // not of the requested class, so the row layout must contain all six ids.
        target.imageTenant = Utils.findRequiredViewAsType(
                source, R.id.image_tenant, "field 'imageTenant'", ImageView.class);

        target.tenant_name = Utils.findRequiredViewAsType(
                source, R.id.tenant_name, "field 'tenant_name'", TextView.class);

        target.status = Utils.findRequiredViewAsType(
                source, R.id.status, "field 'status'", TextView.class);

        target.ramaining = Utils.findRequiredViewAsType(
                source, R.id.ramaining, "field 'ramaining'", TextView.class);

        target.short_description = Utils.findRequiredViewAsType(
                source, R.id.short_description, "field 'short_description'", TextView.class);

        target.terminal_nivel_sector = Utils.findRequiredViewAsType(
                source, R.id.terminal_nivel_sector, "field 'terminal_nivel_sector'", TextView.class);
    }

    @Override
    public void unbind() {
        ListDeliveryTenantViewHolder target = this.target;
        // A second unbind throws. The local copy lets the fields be cleared after this.target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row views.
        target.imageTenant = null;
        target.tenant_name = null;
        target.status = null;
        target.ramaining = null;
        target.short_description = null;
        target.terminal_nivel_sector = null;
    }
}
