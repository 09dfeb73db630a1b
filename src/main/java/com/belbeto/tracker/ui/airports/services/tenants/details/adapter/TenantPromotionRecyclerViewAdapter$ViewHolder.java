/*
 * Abstract RecyclerView row holder that also registers as a click listener, so each concrete
 * subclass must supply onClick.
 */
package com.belbeto.tracker.ui.airports.services.tenants.details.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TenantPromotionRecyclerViewAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    protected TenantPromotionRecyclerViewAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
