/*
 * Fills the holder's nine view fields by id and expected type from the row layout, and sets the
 * same nine to null on unbind. Each lookup throws if its id is absent or has another view type, so
 * building this binding fails on a layout that lacks any of them.
 */
package com.belbeto.tracker.ui.ancillaries.viplounges.search_result.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class LoungeViewHolder_ViewBinding implements Unbinder {
  public LoungeViewHolder target;

  public LoungeViewHolder_ViewBinding(LoungeViewHolder target, View source) {
    this.target = target;

    // Assignments go straight into the holder's public fields, replacing what ButterKnife.bind
    // would fill through @BindView.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.loungeImage = Utils.findRequiredViewAsType(source, R.id.lounge_image, "field 'loungeImage'", ImageView.class);
    target.favoriteButton = Utils.findRequiredViewAsType(source, R.id.favorite_button, "field 'favoriteButton'", ImageView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageView.class);
    target.buttonCreateBubble = Utils.findRequiredViewAsType(source, R.id.button_create_bubble, "field 'buttonCreateBubble'", ImageView.class);
    target.ratingsNumber = Utils.findRequiredViewAsType(source, R.id.ratings_number, "field 'ratingsNumber'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.terminal = Utils.findRequiredViewAsType(source, R.id.terminal, "field 'terminal'", TextView.class);
    TextView view = Utils.findRequiredViewAsType(source, R.id.desde, "field 'desde'", TextView.class);
  }

  @Override
  public void unbind() {
    LoungeViewHolder target = this.target;
    // Calling unbind twice throws, since the first call drops the target reference before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are nulled; the views themselves and any listeners bind attached to them
    // stay as they are.
    target.ratingBar = null;
    target.loungeImage = null;
    target.favoriteButton = null;
    target.shareButton = null;
    target.buttonCreateBubble = null;
    target.ratingsNumber = null;
    target.name = null;
    target.price = null;
    target.terminal = null;
  }
}
