/*
 * Checks that a promotion row's view holds a promotion image and name, description and discount
 * text views, by looking each up by id with its expected type. None of the four lookups is
 * assigned to the target holder, so they only check the layout.
 */
package com.belbeto.tracker.ui.airports.services.tenants.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TenantPromotionRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TenantPromotionRecyclerViewAdapter$ViewHolder_ViewBinding(TenantPromotionRecyclerViewAdapter$ViewHolder target, View source) {
        Utils.findRequiredViewAsType(source, R.id.imgPromotion, "field 'imagePromo'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.discountValue, "field 'discountValue'", TextView.class);
    }

    @Override
    public void unbind() {
        // Every call throws, because this binding keeps no target whose fields could be cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
