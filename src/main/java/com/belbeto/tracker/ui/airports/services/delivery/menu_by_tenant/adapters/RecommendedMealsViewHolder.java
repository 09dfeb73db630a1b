/*
 * Holds the image, name, price, description and container views of one recommended-meal row; the
 * constructor has ButterKnife run RecommendedMealsViewHolder_ViewBinding on itemView, so all five
 * fields point at that row's views as soon as the holder exists.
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

public class RecommendedMealsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recommended_meal_image) public ImageView recommendedMealImage;
    @BindView(R.id.recommended_meal_name) public TextView recommendedMealName;
    @BindView(R.id.recommended_meal_price) public TextView recommendedMealPrice;
    @BindView(R.id.recommended_meal_description) public TextView recommendedMealDescription;
    @BindView(R.id.recommended_meal_layout) public LinearLayout recommendedMealLayout;

    public RecommendedMealsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
