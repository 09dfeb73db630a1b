/*
 * Row holder for one delivery category. It binds the logo image and the tag text from the item
 * view through ButterKnife in its constructor, so the adapter can fill both fields when the row is
 * shown.
 */
package com.belbeto.tracker.ui.airports.services.delivery.category_delivery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

/**
 * Holds the logo and tag views of a delivery category item.
 */
public class DeliveryCategoriesViewHolder extends
        RecyclerView.ViewHolder {

    public String tagName = DeliveryCategoriesViewHolder.class.getSimpleName();

    @BindView(R.id.logo)
    public ImageView logo;

    @BindView(R.id.tag)
    public TextView tag;

    public DeliveryCategoriesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
