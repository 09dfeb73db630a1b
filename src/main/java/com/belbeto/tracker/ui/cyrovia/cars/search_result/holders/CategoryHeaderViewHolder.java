/*
 * Holds the views of a category header row in the expandable car list: an image, a name and three
 * capacity labels. The constructor keeps the context and then has ButterKnife fill the annotated
 * fields from the row view, after super(itemView) has set up the base holder.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search_result.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.core.main.adapters.ExpandableAdapter;

public class CategoryHeaderViewHolder extends ExpandableAdapter.GroupViewHolder {
    public final Context context;

    @BindView(R.id.category_image)
    public ImageView categoryImage;

    @BindView(R.id.category_name)
    public TextView categoryName;

    @BindView(R.id.category_max_passengers)
    public TextView categoryMaxPassengers;

    @BindView(R.id.category_max_large_bags)
    public TextView categoryMaxLargeBags;

    @BindView(R.id.category_max_small_bags)
    public TextView categoryMaxSmallBags;

    public CategoryHeaderViewHolder(View itemView, Context context) {
        super(itemView);

        this.context = context;

        ButterKnife.bind(this, itemView);
    }
}
