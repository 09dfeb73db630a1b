package com.belbeto.tracker.ui.airports.services.wifi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;

import app.airport.services.wifi.adapter.WifiItemClickListener;
import app.ui.base.ItemClickListener;

/**
 * One Wi-Fi row: the service name and its image. A click on the row goes to the listener given at
 * construction, with the row's adapter position.
 */
public class WifiListViewHolder extends RecyclerView.ViewHolder {

    public TextView name;
    public ImageView image;

    public WifiListViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        image = itemView.findViewById(R.id.image);
        itemView.setOnClickListener(new WifiItemClickListener(this, listener, itemView));
    }
}
