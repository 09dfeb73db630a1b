/*
 * Shows a vertical list of passengers, one row per list entry, with an icon and type label, full
 * name, and mobile and home phone rows. onCreateViewHolder inflates the row layout and wraps it in
 * a holder that binds its views. onBindViewHolder then fills that holder from the passenger at the
 * given position. The list passed to the constructor is held as is and read at bind time.
 */
package com.belbeto.tracker.ui.cyrovia.activities.booking;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.Passenger;

import app.util.ViewUtils;

import java.util.List;

public class PassengersAdapter extends RecyclerView.Adapter {

    /**
     * The list is not copied, so changes made to it later show up only after the adapter is
     * notified of them.
     */
    public List<Passenger> passengers;

    public PassengersAdapter(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position.
        return passengers == null ? 0 : passengers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PassengersViewHolder viewHolder = (PassengersViewHolder) holder;

        // The position comes from RecyclerView and lies within getItemCount.
        Passenger passenger = passengers.get(position);

        Context context = viewHolder.itemView.getContext();

        // Type matching ignores case. Child and infant get the child icon, and adult, youth and
        // senior the male one. An empty, null or unlisted type leaves icon and type text
        // cleared.
        viewHolder.icon_passenger.setImageDrawable(null);
        // Clearing comes first because holders are reused, and an unlisted type would otherwise
        // keep the previous row's icon and text.
        viewHolder.type.setText("");
        if (passenger.type != null && !passenger.type.isEmpty()) {
            switch (passenger.type.toLowerCase()) {
                case "child":
                    viewHolder.icon_passenger.setImageResource(R.drawable.human_child);
                    viewHolder.type.setText(context.getString(R.string.child));
                    break;

                case "adult":
                    viewHolder.icon_passenger.setImageResource(R.drawable.human_male);
                    viewHolder.type.setText(context.getString(R.string.adult));
                    break;

                case "youth":
                    viewHolder.icon_passenger.setImageResource(R.drawable.human_male);
                    viewHolder.type.setText(context.getString(R.string.youth));
                    break;

                case "senior":
                    viewHolder.icon_passenger.setImageResource(R.drawable.human_male);
                    viewHolder.type.setText(context.getString(R.string.senior));
                    break;

                case "infant":
                    viewHolder.icon_passenger.setImageResource(R.drawable.human_child);
                    viewHolder.type.setText(context.getString(R.string.infant));
                    break;
            }
        }

        // String.format prints a null name part as "null"; first name "Ana" and last name "Ruiz"
        // give "Ana Ruiz".
        viewHolder.name.setText(String.format("%s %s", passenger.firstName, passenger.lastName));

        // Visibility is set in both branches because a reused holder may still have the row hidden
        // or shown from an earlier passenger.
        if (TextUtils.isEmpty(passenger.mobilePhone)) {
            viewHolder.mobilePhone.setVisibility(View.GONE);
        } else {
            viewHolder.mobilePhone.setVisibility(View.VISIBLE);
            viewHolder.mobilePhone.setText(String.format("%s: %s", context.getString(R.string.mobile), passenger.mobilePhone));
        }

        if (TextUtils.isEmpty(passenger.homePhone)) {
            viewHolder.homePhone.setVisibility(View.GONE);
        } else {
            viewHolder.homePhone.setVisibility(View.VISIBLE);
            viewHolder.homePhone.setText(String.format("%s: %s", context.getString(R.string.home), passenger.homePhone));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds it
        // itself.
        View view = ViewUtils.inflate(parent, R.layout.item_recyclerview_passenger_info, parent, false);
        return new PassengersViewHolder(view);
    }

    /**
     * The holder is an inner class, so each one keeps a reference to its adapter; its views are
     * bound in the constructor.
     */
    public class PassengersViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_passenger)
        public ImageView icon_passenger;

        @BindView(R.id.type)
        public TextView type;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.mobile_phone_number)
        public TextView mobilePhone;

        @BindView(R.id.home_phone_number)
        public TextView homePhone;

        public PassengersViewHolder(View itemView) {
            super(itemView);

            // Binding on itemView fills the five @BindView fields before the holder is first
            // bound.
            ButterKnife.bind(this, itemView);
        }

    }

}
