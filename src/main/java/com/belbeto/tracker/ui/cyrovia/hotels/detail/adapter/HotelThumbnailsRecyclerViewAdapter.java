/*
 * Shows a list of image URLs as clickable thumbnails. Each row is inflated from its own layout and
 * gets its image from Picasso at bind time. Taps are passed, with the row position, to an optional
 * ItemClickListener.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.util.ViewUtils;
import app.ui.base.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotelThumbnailsRecyclerViewAdapter extends RecyclerView.Adapter
{

    public Context context;
    /**
     * The list is stored by reference, so later changes the caller makes to it are what
     * getItemCount and binding see; a null list counts as zero rows.
     */
    public List<String> thumbnails;
    /**
     * Null until set from outside; while it is null, taps on thumbnails do nothing.
     */
    public ItemClickListener listener = null;

    /**
     * This is an inner, non-static class, so onClick reads the adapter's current listener at tap
     * time, and a listener set after the rows exist still receives clicks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.thumbnail)
        public ImageView thumbnail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener!=null) 
            {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, and it is passed on as is.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public HotelThumbnailsRecyclerViewAdapter(Context context, List<String> thumbnails) 
    {
        this.context = context;
        this.thumbnails = thumbnails;
    }

    @Override
    public int getItemCount() 
    {
        if(this.thumbnails==null) return 0; 
        else return this.thumbnails.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) 
    {

        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder)holder;
        if(thumbnails!=null)
        {
            String imageUrl = this.thumbnails.get(position);
            Picasso.get().load(imageUrl)
                    .into(viewHolder.thumbnail,null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        View view = ViewUtils.inflate(parent, R.layout.item_recyclerview_hotel_thumbnails,
                parent, false);
        return new ViewHolder(view);
    }
}
