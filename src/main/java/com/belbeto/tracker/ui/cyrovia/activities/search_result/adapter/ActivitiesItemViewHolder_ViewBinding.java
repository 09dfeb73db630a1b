/*
 * Binds and clears the activity row's views by hand, the same lookups ButterKnife.bind performs
 * for the annotated fields. The constructor finds each id in source and writes the view to the
 * target, and unbind nulls those fields and may run only once.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesItemViewHolder_ViewBinding implements Unbinder {
  public ActivitiesItemViewHolder target;

  public ActivitiesItemViewHolder_ViewBinding(ActivitiesItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or has another view type, so the layout
    // must contain all seven views.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.buttonCreateBubble = Utils.findRequiredViewAsType(source, R.id.button_create_bubble, "field 'buttonCreateBubble'", ImageView.class);
    target.favoriteButton = Utils.findRequiredViewAsType(source, R.id.favorite_button, "field 'favoriteButton'", ImageView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivitiesItemViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.description = null;
    target.ratingBar = null;
    target.buttonCreateBubble = null;
    target.favoriteButton = null;
    target.shareButton = null;
  }
}
