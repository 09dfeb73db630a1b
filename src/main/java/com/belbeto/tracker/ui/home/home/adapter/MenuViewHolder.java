/*
 * Holds one RecyclerView menu row: the option's title, icon and container layout, which
 * ButterKnife fills from the row view as soon as the holder is built.
 */
package com.belbeto.tracker.ui.home.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class MenuViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.option_name)
    public TextView mOptionTittle;

    @BindView(R.id.option_icon)
    public ImageView mOptionIcon;

    @BindView(R.id.option_layout)
    public LinearLayout mOptionLayout;

    public MenuViewHolder(View view) {
        super(view);
        // Binding in the constructor means all three fields are set before any adapter uses the
        // holder.
        ButterKnife.bind(this, view);
    }
}
