/*
 * Assigns the seven view fields of a tenant row holder from its row view by id and expected type,
 * and clears them on unbind. The constructor has to run before the holder's code reads any of
 * these fields. Unbind works once, because it drops the stored target and a second call finds null
 * and throws.
 */
package com.belbeto.tracker.ui.airports.services.tenants.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TenantsNewDesignViewHolder_ViewBinding implements Unbinder {
    public TenantsNewDesignViewHolder target;

    public TenantsNewDesignViewHolder_ViewBinding(TenantsNewDesignViewHolder target, View source) {
        // The target is kept so unbind can later null the same fields.
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent, and fails likewise if the view is not of the stated class, such as a plain
        // ImageView where a CircleImageView is expected.
        target.mTenantBackground = Utils.findRequiredViewAsType(source, R.id.tenant_background, "field 'mTenantBackground'", ImageView.class);
        target.mTenantLogo = Utils.findRequiredViewAsType(source, R.id.tenant_logo, "field 'mTenantLogo'", CircleImageView.class);
        target.mTenantName = Utils.findRequiredViewAsType(source, R.id.tenant_name, "field 'mTenantName'", TextView.class);
        target.mTenantDiscount = Utils.findRequiredViewAsType(source, R.id.tenant_best_discount, "field 'mTenantDiscount'", TextView.class);
        target.mTenantLocation = Utils.findRequiredViewAsType(source, R.id.tenant_location, "field 'mTenantLocation'", TextView.class);
        target.mLocationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'mLocationLayout'", LinearLayout.class);
        target.mTenantNameLayout = Utils.findRequiredViewAsType(source, R.id.tenant_name_layout, "field 'mTenantNameLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after the stored target is reset.
        TenantsNewDesignViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target before the views makes a repeated unbind fail at the null check
        // above.
        this.target = null;
        target.mTenantBackground = null;
        target.mTenantLogo = null;
        target.mTenantName = null;
        target.mTenantDiscount = null;
        target.mTenantLocation = null;
        target.mLocationLayout = null;
        target.mTenantNameLayout = null;
    }
}
