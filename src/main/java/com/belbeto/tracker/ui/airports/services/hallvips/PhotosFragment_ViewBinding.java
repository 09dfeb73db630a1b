/*
 * Binds PhotosFragment's thumbnail RecyclerView from an inflated view and later clears it,
 * following ButterKnife's Unbinder contract. The constructor fails if the view id is missing.
 * unbind works once: a second call finds target null and throws.
 */
package com.belbeto.tracker.ui.airports.services.hallvips;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PhotosFragment_ViewBinding implements Unbinder {
  public PhotosFragment target;

  public PhotosFragment_ViewBinding(PhotosFragment target, View source) {
    this.target = target;

    target.thumbnailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.thumbnails_recycler_view, "field 'thumbnailsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailsRecyclerView = null;
  }
}
