/*
 * Checks that a tenant row's view holds an image and name, short description, sectors and best
 * discount text views, by looking each up by id with its expected type. Nothing is assigned to the
 * target, so a missing or mistyped view throws here.
 */
package com.belbeto.tracker.ui.airports.services.tenants.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TenantRecyclerViewHolder_ViewBinding implements Unbinder {
    public TenantRecyclerViewHolder_ViewBinding(TenantRecyclerViewHolder target, View source) {
        Utils.findRequiredViewAsType(source, R.id.tenant_img, "field 'image'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tenant_name, "field 'name'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tennant_short_description, "field 'shortDescription'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tenant_airport_sectors, "field 'airportSectors'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tenant_best_discount, "field 'bestDiscount'", TextView.class);
    }

    @Override
    public void unbind() {
        // Every call throws, because this binding holds no target with fields to clear.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
