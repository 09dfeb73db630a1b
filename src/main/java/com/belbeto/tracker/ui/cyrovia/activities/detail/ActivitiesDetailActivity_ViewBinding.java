/*
 * Wires the activity detail screen. The constructor looks up the map preview, address lines,
 * full-screen map, toolbar parts, carousel, rating bar, name and check-availability button in
 * source and stores them on the activity, then attaches a click listener to that button. The
 * binding keeps the button view itself so unbind can detach the listener after the activity's
 * fields are nulled. The constructor must run once the layout is in place, and unbind may run only
 * once.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belbeto.tracker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.synnapps.carouselview.CarouselView;

import app.ui.cyrovia.activities.detail.CheckAvailabilityClickListener;

public class ActivitiesDetailActivity_ViewBinding implements Unbinder {
  public ActivitiesDetailActivity target;

  /**
   * Held apart from the activity's field so the listener can still be removed after
   * target.check_availabilitie_button has been nulled.
   */
  public View checkAvailabilityView;

  public ActivitiesDetailActivity_ViewBinding(ActivitiesDetailActivity target, View source) {
    this.target = target;

    target.mapPreview = Utils.findRequiredViewAsType(source, R.id.map_image, "field 'mapPreview'", ImageView.class);
    FrameLayout frameBuy = Utils.findRequiredViewAsType(source, R.id.frame_buy, "field 'frameBuy'", FrameLayout.class);
    FrameLayout frameDescription = Utils.findRequiredViewAsType(source, R.id.frame_description, "field 'frameDescription'", FrameLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both uses
    // for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.check_availabilitie_button, "field 'check_availabilitie_button' and method 'clickCheckAvailability'");
    // castView fails if the view found is not a Button, so the field stays typed while the
    // listener attaches to the same view.
    target.check_availabilitie_button = Utils.castView(view, R.id.check_availabilitie_button, "field 'check_availabilitie_button'", Button.class);
    checkAvailabilityView = view;
    // The listener is built from this binding and the activity; what a click does is decided in
    // CheckAvailabilityClickListener.
    view.setOnClickListener(new CheckAvailabilityClickListener(this, target));
    // The separator is stored as a plain View, so no type check is made for it.
    target.separator = Utils.findRequiredView(source, R.id.buy_separator, "field 'separator'");
    target.first_address = Utils.findRequiredViewAsType(source, R.id.activitie_address_first_line, "field 'first_address'", TextView.class);
    target.second_address = Utils.findRequiredViewAsType(source, R.id.activitie_address_second_line, "field 'second_address'", TextView.class);
    target.mapFullPreview = Utils.findRequiredViewAsType(source, R.id.map_preview_full, "field 'mapFullPreview'", GestureImageView.class);
    target.mapFullLayout = Utils.findRequiredViewAsType(source, R.id.maps_full_layout, "field 'mapFullLayout'", FrameLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarContent = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarContent'", LinearLayout.class);
    target.toolbarStars = Utils.findRequiredViewAsType(source, R.id.toolbar_stars, "field 'toolbarStars'", RatingBar.class);
    target.toolbarHotelName = Utils.findRequiredViewAsType(source, R.id.toolbar_hotel_name, "field 'toolbarHotelName'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.closeMapButton = Utils.findRequiredViewAsType(source, R.id.close_map_button, "field 'closeMapButton'", Button.class);
    target.scrollableView = Utils.findRequiredViewAsType(source, R.id.scrollableView, "field 'scrollableView'", NestedScrollView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.activitie_name, "field 'name'", TextView.class);
    target.principalToolbarLayout = Utils.findRequiredViewAsType(source, R.id.principal_toolbar_layout, "field 'principalToolbarLayout'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ActivitiesDetailActivity target = this.target;
    // This check also guards the listener removal below: on a second call checkAvailabilityView is
    // already null, and the throw here comes before it is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapPreview = null;
    target.check_availabilitie_button = null;
    target.separator = null;
    target.first_address = null;
    target.second_address = null;
    target.mapFullPreview = null;
    target.mapFullLayout = null;
    target.coordinator = null;
    target.appBarLayout = null;
    target.toolbarContent = null;
    target.toolbarStars = null;
    target.toolbarHotelName = null;
    target.toolbarTitle = null;
    target.closeMapButton = null;
    target.scrollableView = null;
    target.carouselView = null;
    target.ratingBar = null;
    target.name = null;
    target.principalToolbarLayout = null;
    target.mToolbar = null;

    // Detaching the listener and dropping the stored view ends this binding's hold on the button.
    checkAvailabilityView.setOnClickListener(null);
    checkAvailabilityView = null;
  }
}
