/*
 * Abstract tenant row holder that also registers as a click listener, so concrete subclasses must
 * supply onClick.
 */
package com.belbeto.tracker.ui.airports.services.tenants.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TenantRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected TenantRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
