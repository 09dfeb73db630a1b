/*
 * Binding for the header fragment that checks the carousel, rating bar and name views exist, and
 * wires the previous and next image buttons. The looked-up views are kept in locals and never
 * assigned to the fragment. Only the two button views are stored, in this binding's fields. Each
 * button gets a listener built from this binding.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.synnapps.carouselview.CarouselView;

import app.activities.details.listeners.HeaderUnboundClickListener;
import app.activities.details.listeners.HeaderUnboundClickListenerAlt;

public class ActivitiesDetailHeaderFragment_ViewBinding implements Unbinder {
  public View viewPreviousImage;
  public View viewNextImage;

  @UiThread
  public ActivitiesDetailHeaderFragment_ViewBinding(ActivitiesDetailHeaderFragment target,
      View source) {
    // Each of these three lookups throws if the id is missing or has the wrong type; the results
    // are then discarded.
    CarouselView carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
    RatingBar ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    TextView name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    View view;
    // findRequiredView followed by castView checks presence first and type second, and keeps the
    // untyped view for attaching the listener.
    view = Utils.findRequiredView(source, R.id.previous_image, "field 'previous_image' and method 'previousImage'");
    ImageView previous_image = Utils.castView(view, R.id.previous_image, "field 'previous_image'", ImageView.class);
    viewPreviousImage = view;
    // The listener receives the binding itself, which gives it access to the stored button views.
    view .setOnClickListener(new HeaderUnboundClickListener(this));
    view = Utils.findRequiredView(source, R.id.next_image, "field 'imageView' and method 'nextImage'");
    ImageView next_image = Utils.castView(view, R.id.next_image, "field 'imageView'", ImageView.class);
    viewNextImage = view;
    view .setOnClickListener(new HeaderUnboundClickListenerAlt(this));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Always throws, even on the first call, and leaves the click listeners attached.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
