/*
 * Looks up the hotel result row's views by id and assigns the seven view fields of a
 * HotelSearchItemViewHolder, then nulls them on unbind. The constructor does every lookup at once,
 * so the holder's views can be used as soon as it returns.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HotelSearchItemViewHolder_ViewBinding implements Unbinder {
  public HotelSearchItemViewHolder target;

  public HotelSearchItemViewHolder_ViewBinding(HotelSearchItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when its id is absent or the view has
    // another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.favorite_button = Utils.findRequiredViewAsType(source, R.id.favorite_button, "field 'favorite_button'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.buttonCreateBubble = Utils.findRequiredViewAsType(source, R.id.button_create_bubble, "field 'buttonCreateBubble'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    // The shadow container is fetched into a local variable and not stored on the holder. As a
    // required lookup, it still throws when the layout lacks container_image_shadow.
    RelativeLayout containerImageShadow = Utils.findRequiredViewAsType(source, R.id.container_image_shadow, "field 'containerImageShadow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HotelSearchItemViewHolder target = this.target;
    // A binding can be released only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.favorite_button = null;
    target.name = null;
    target.buttonCreateBubble = null;
    target.distance = null;
    target.price = null;
    target.ratingBar = null;
  }
}
