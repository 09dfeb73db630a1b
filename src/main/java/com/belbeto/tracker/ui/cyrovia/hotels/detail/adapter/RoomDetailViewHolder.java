/*
 * Holds the name, guest-count label, guest-icon container, bed and meal text views of one room
 * detail row, filled from the row view in the constructor.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class RoomDetailViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.room_name)
    public TextView roomName;
    @BindView(R.id.room_max_guests_label)
    public TextView roomMaxGuestsLabel;
    @BindView(R.id.guests_icons)
    public LinearLayout guestsIconsContainer;
    @BindView(R.id.room_beds)
    public TextView roomBeds;
    @BindView(R.id.meal_regime)
    public TextView mealRegime;

    public RoomDetailViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
