/*
 * Holds the three views of one search result row, looked up once by ButterKnife in the constructor
 * so that row-filling code can write the price and label texts without searching the view tree
 * again.
 */
package com.belbeto.tracker.ui.cyrovia.sura.search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class SearchSuraViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_price_item)
    public TextView tvPrice;

    @BindView(R.id.tv_hint_price_item)
    public TextView tvNameField;

    @BindView(R.id.ll_content_item)
    public LinearLayout llContentItem;


    public SearchSuraViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
