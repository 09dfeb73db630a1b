/*
 * Holds the title text, image and category container views of one RecyclerView row; the
 * constructor has ButterKnife fill the three annotated fields from itemView through
 * MenuCategoriesViewHolder_ViewBinding, so they are usable right after construction.
 */
package com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class MenuCategoriesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.section_title) public TextView sectionTitle;
    @BindView(R.id.section_image) public ImageView sectionImage;
    @BindView(R.id.categories_layout) public LinearLayout mCategoriesLayout;

    public MenuCategoriesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
