/*
 * Binds the single thumbnail ImageView of a thumbnail row holder by id and releases it on unbind;
 * a second unbind throws because target is already null.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.detail.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HotelThumbnailsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HotelThumbnailsRecyclerViewAdapter.ViewHolder target;

    public HotelThumbnailsRecyclerViewAdapter$ViewHolder_ViewBinding(HotelThumbnailsRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws, naming field 'thumbnail', when the id is missing or the view is not
        // an ImageView.
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    }

    @Override
    public void unbind() {
        HotelThumbnailsRecyclerViewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnail = null;
    }
}
