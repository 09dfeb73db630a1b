package com.belbeto.tracker.ui.onboarding.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;

import app.ui.base.ItemClickListener;
import ui.onboarding.dots.DotItem;
import ui.onboarding.dots.DotsClickListener;

/**
 * One onboarding indicator dot: filled when its page is shown. A click goes to the presenter
 * with the dot's position.
 */
public class DotsViewHolder extends RecyclerView.ViewHolder {
    public final ImageView dot;
    public final ItemClickListener presenter;

    public DotsViewHolder(View itemView, ItemClickListener presenter) {
        super(itemView);
        this.presenter = presenter;
        this.dot = itemView.findViewById(R.id.dot);
        itemView.setOnClickListener(new DotsClickListener(this));
    }

    public static ItemClickListener getPresenter(DotsViewHolder holder) {
        return holder.presenter;
    }

    public void bind(DotItem item) {
        dot.setImageResource(item.selected ? R.drawable.dot_selected : R.drawable.dot_unselected);
    }
}
