/*
 * Holds the logo image and the tag text of one category row, and binds both from the row view as
 * soon as the holder is built.
 */
package com.belbeto.tracker.ui.airports.services.tenants.categories.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class TenantCategoriesViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.logo) public ImageView logo;
    @BindView(R.id.tag) public TextView tag;

    public TenantCategoriesViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
