/*
 * Holds the image, name, description and container views of one promotion row in a RecyclerView;
 * ButterKnife.bind in the constructor runs PromotionsViewHolder_ViewBinding, which fills all four
 * annotated fields from itemView before the holder is returned.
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

public class PromotionsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.promotion_image) public ImageView promotionImage;
    @BindView(R.id.promotion_name) public TextView promotionName;
    @BindView(R.id.promotion_description) public TextView promotionDescription;
    @BindView(R.id.promotions_layout) public LinearLayout promotionLayout;

    public PromotionsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
