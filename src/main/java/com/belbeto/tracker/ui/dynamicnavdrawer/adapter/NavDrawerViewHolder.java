/*
 * Holds the text and icon views of one side-menu row in a RecyclerView and binds them by id as
 * soon as the holder is built.
 */
package com.belbeto.tracker.ui.dynamicnavdrawer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class NavDrawerViewHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.lateral_menu_item_text)
    public TextView label;
    @BindView(R.id.lateral_menu_item_icon)
    public ImageView icon;

    public NavDrawerViewHolder(View itemView)
    {
        super(itemView);
        // Binding runs in the constructor, so label and icon are set before any adapter code gets
        // the holder.
        ButterKnife.bind(this, itemView);
    }
}
