/*
 * Row holder for the order detail item list; ButterKnife.bind fills the five annotated views from
 * the row layout, so they are usable once the constructor returns.
 */
package com.belbeto.tracker.ui.airports.services.delivery.order_detail.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_image) public ImageView itemImage;
    @BindView(R.id.item_name) public TextView itemName;
    @BindView(R.id.item_price_quantity) public TextView itemPriceAndQuantity;
    @BindView(R.id.item_total_price) public TextView itemTotalPrice;
    @BindView(R.id.item_enable) public CheckBox itemEnable;

    public ItemViewHolder(View itemView) {
        super(itemView);
        // Must follow super so itemView is set; throws if an annotated id is missing from the row.
        ButterKnife.bind(this, itemView);
    }
}
