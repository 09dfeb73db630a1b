/*
 * Holds one row of the category item list: its image container, image, name, price and description
 * views, each bound by id.
 */
package com.belbeto.tracker.ui.airports.services.delivery.list_by_category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.airport.delivery.category.adapter.CategoryItemClickListener;
import app.ui.base.ItemClickListener;

public class ListByCategoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.content_image_food)
    public LinearLayout content_image_food;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.imgFood)
    public ImageView imgFood;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.price)
    public TextView price;

    public ListByCategoryViewHolder(View v, ItemClickListener listener) {
        super(v);
        // Binding runs before the click listener is attached. The listener sits on the row's root
        // view, so a tap anywhere on the row reaches it along with this holder and the caller's
        // listener.
        ButterKnife.bind(this, v);
        v.setOnClickListener(new CategoryItemClickListener(this, listener,v));
    }
}
