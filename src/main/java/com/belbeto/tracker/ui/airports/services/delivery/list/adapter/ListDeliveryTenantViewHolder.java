/*
 * Row holder for one delivery tenant. It binds the six annotated views of the row and routes taps
 * on the whole row to an ItemClickListener through a TenantClickListener built with this holder.
 */
package com.belbeto.tracker.ui.airports.services.delivery.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;

import app.ui.base.ItemClickListener;
import list.adapter.TenantClickListener;

public class ListDeliveryTenantViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.image_tenant)
    public ImageView imageTenant;

    @BindView(R.id.tenant_name)
    public TextView tenant_name;

    @BindView(R.id.status)
    public TextView status;

    @BindView(R.id.ramaining)
    public TextView ramaining;

    @BindView(R.id.short_description)
    public TextView short_description;

    @BindView(R.id.terminal_nivel_sector)
    public TextView terminal_nivel_sector;

    public ListDeliveryTenantViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        // Binding into this holder with itemView as the source fills the fields before any adapter
        // code reads them.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new TenantClickListener(this, listener, itemView));
    }

    /**
     * Resolves a string resource through the application singleton, so Application.instance must
     * be set before this is called.
     */
    public final CharSequence getText2(int id) {
        return Application.instance.getResources().getText(id);
    }
}
