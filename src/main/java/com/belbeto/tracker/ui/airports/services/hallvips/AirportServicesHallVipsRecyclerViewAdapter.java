/*
 * Shows VIP halls as rows, each with a name and a circular first image loaded with Picasso. The
 * adapter reads the list it was given by reference, so the list's contents at bind time decide
 * what appears, and a null list gives zero rows. Row clicks go through each ViewHolder to the
 * listener field, which the owner sets after construction.
 */
package com.belbeto.tracker.ui.airports.services.hallvips;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportVipHall;

import app.session.CircleTransformation;
import app.ui.base.ItemClickListener;
import app.airports.hallvips.PlaceholderImageCallback;

import app.util.ViewUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class AirportServicesHallVipsRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Null until the owner sets it; while it is null, clicks are ignored.
     */
    public ItemClickListener listener = null;

    public List<AirportVipHall> hallList;
    public Context context;

    // data is passed into the constructor
    public AirportServicesHallVipsRecyclerViewAdapter(Context context, List<AirportVipHall> hallList) {
        this.hallList = hallList;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_recyclerview_airport_vip_hall, parent, false);

        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Guards a null list; getItemCount returns 0 in that case.
        if (hallList == null) {
            return ;
        }
        AirportVipHall hall = hallList.get(position);

        // Name
        holder.name.setText(hall.name);

        // Image
        if (hall.images != null && hall.images.size() != 0) {
            String imageUrl = hall.images.get(0);

            // Load image
            if (imageUrl != null && !imageUrl.isEmpty()) {
                RequestCreator load = Picasso.get()
                        .load(imageUrl);
                // fit resizes the image to the ImageView's bounds, and the circle transformation
                // is added after it.
                load.fit();

                CircleTransformation transformation = ViewUtils.circleTransformation(load);
                load.transform(transformation);
                load.into(holder.image, new PlaceholderImageCallback(this, holder));
            } else {
                holder.image.setImageResource(R.drawable.no_image_circle);
            }
        } else {
            // Cancels a load still pending for this recycled view so it cannot later overwrite the
            // placeholder.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageResource(R.drawable.no_image_circle);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return hallList == null ? 0 : hallList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.name) public TextView name;
        @BindView(R.id.image) public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // Makes the whole row clickable, with clicks handled by onClick below.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no
            // adapter position, and that value is passed on unchanged.
            if (listener != null) listener.onItemClick(view, getAdapterPosition());
        }
    }
}
