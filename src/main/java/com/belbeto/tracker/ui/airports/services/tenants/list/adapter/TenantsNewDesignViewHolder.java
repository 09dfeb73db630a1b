/*
 * Row holder for one tenant with a logo, name, discount, location and background, plus two layout
 * groups. The constructor binds the views and makes the whole row clickable, and onClick passes
 * the tap on to the shared ItemClickListener with the row's adapter position.
 */
package com.belbeto.tracker.ui.airports.services.tenants.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.base.ItemClickListener;

public class TenantsNewDesignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    @BindView(R.id.tenant_logo)
    public CircleImageView mTenantLogo;
    @BindView(R.id.tenant_name)
    public TextView mTenantName;
    @BindView(R.id.tenant_best_discount)
    public TextView mTenantDiscount;
    @BindView(R.id.tenant_location)
    public TextView mTenantLocation;
    @BindView(R.id.tenant_background)
    public ImageView mTenantBackground;
    @BindView(R.id.tenant_name_layout)
    public LinearLayout mTenantNameLayout;
    @BindView(R.id.location_layout)
    public LinearLayout mLocationLayout;

    public ItemClickListener clickListener;

    public TenantsNewDesignViewHolder(View view, ItemClickListener clickListener) {
        super(view);
        // Fills the @BindView fields before anything reads them.
        ButterKnife.bind(this, view);
        this.clickListener = clickListener;
        // The entire row view, not one child, receives taps.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (this.clickListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the holder is
            // not bound to an adapter item, and that value is passed on unchanged.
            this.clickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
