/*
 * RecyclerView adapter over a list of parking services. Each bind sets the row's name, attaches a
 * click listener built with that row's item, and shows either the no_image_circle placeholder or a
 * Picasso load. callback is a public field the owner sets after construction, as
 * AirportServiceParkingActivity does, and the click listener receives this adapter and the item.
 */
package com.belbeto.tracker.ui.airports.services.parking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

import app.airport.parking.AirportParkingActionListener;
import app.airport.parking.AirportParkingClickListener;
import app.airport.parking.AirportParkingImageLoader;
import app.session.AppUtils;
import app.util.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows the name and image of each parking service. A row click hands its item to callback.
 */
public class AirportServiceParkingAdapter extends RecyclerView.Adapter<AirportServiceParkingAdapter.ViewHolder> {

    /**
     * Not copied: the adapter keeps the caller's list, and a null list counts as zero rows.
     */
    public List<AirportServiceBasicItem> items;
    public Context context;
    public AirportParkingActionListener callback;

    public AirportServiceParkingAdapter(Context context, List<AirportServiceBasicItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_recyclerview_transport_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AirportServiceBasicItem item = items.get(position);
        holder.name.setText(item.name);
        // A new listener is made on every bind, so a recycled row reports the item now bound to
        // it, not the one it showed before.
        holder.itemView.setOnClickListener(new AirportParkingClickListener(this, item));

        // Items without an image URL get the placeholder; a failed load gets it too.
        if (AppUtils.isEmpty(item.imageUrl)) {
            holder.image.setImageResource(R.drawable.no_image_circle);
        } else {
            Picasso.get().load(item.imageUrl).into(holder.image, new AirportParkingImageLoader(this, holder));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The class is inner, not static, so each holder keeps a reference to its adapter; the two
     * lookups run once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);
        }
    }
}
