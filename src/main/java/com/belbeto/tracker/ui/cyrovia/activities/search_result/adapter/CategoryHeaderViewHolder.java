/*
 * Holds the image and name views of a category group row; the constructor keeps the context and
 * binds both views from itemView.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter;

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
    public ImageView image;
    @BindView(R.id.category_name) public TextView name;

    public CategoryHeaderViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // Fills image and name from itemView; both stay null until this line.
        ButterKnife.bind(this, itemView);
    }
}
