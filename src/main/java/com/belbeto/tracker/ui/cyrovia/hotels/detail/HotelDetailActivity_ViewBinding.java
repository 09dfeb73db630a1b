/*
 * Ties each of the activity's 29 view fields to the view with the matching id under the given
 * root, and sets all of them back to null in unbind. Every lookup is required: a missing id, or a
 * view of another class than the one named, throws and stops the rest of the constructor. Besides
 * plain widgets, the layout must supply a GestureImageView, a CarouselView, an AppBarLayout, a
 * NestedScrollView and a RecyclerView under the ids used here.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.detail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belbeto.tracker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.synnapps.carouselview.CarouselView;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  public HotelDetailActivity target;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target, View source) {
    this.target = target;

    // Several field names differ from their ids. mapPreview comes from map_image, mapFullPreview
    // from map_preview_full and mapFullLayout from maps_full_layout, so search by id rather than
    // by field name when editing the layout.
    target.mapPreview = Utils.findRequiredViewAsType(source, R.id.map_image, "field 'mapPreview'", ImageView.class);
    // Cast to ImageView, not Button, so the view under edit_date_and_guests_button must be an
    // ImageView or a subclass. closeMapButton and buyButton, by contrast, must be Buttons.
    target.editDateAndGuestsButton = Utils.findRequiredViewAsType(source, R.id.edit_date_and_guests_button, "field 'editDateAndGuestsButton'", ImageView.class);
    target.mapFullPreview = Utils.findRequiredViewAsType(source, R.id.map_preview_full, "field 'mapFullPreview'", GestureImageView.class);
    target.closeMapButton = Utils.findRequiredViewAsType(source, R.id.close_map_button, "field 'closeMapButton'", Button.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.buy_button, "field 'buyButton'", Button.class);
    // The body and the toolbar each get their own rating bar and hotel name view under separate
    // ids, so both must exist in the layout.
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", RatingBar.class);
    target.toolbarStars = Utils.findRequiredViewAsType(source, R.id.toolbar_stars, "field 'toolbarStars'", RatingBar.class);
    target.toolbarHotelName = Utils.findRequiredViewAsType(source, R.id.toolbar_hotel_name, "field 'toolbarHotelName'", TextView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.textFrom = Utils.findRequiredViewAsType(source, R.id.text_from, "field 'textFrom'", TextView.class);
    target.hotelFromPrice = Utils.findRequiredViewAsType(source, R.id.hotel_from_price, "field 'hotelFromPrice'", TextView.class);
    target.selectedDatesAndGuests = Utils.findRequiredViewAsType(source, R.id.selected_dates_and_guests, "field 'selectedDatesAndGuests'", TextView.class);
    // Read from distance_between_points_label, an id not named after the field.
    target.distanceFromHotelToLocation = Utils.findRequiredViewAsType(source, R.id.distance_between_points_label, "field 'distanceFromHotelToLocation'", TextView.class);
    target.hotelAddressFirstLine = Utils.findRequiredViewAsType(source, R.id.hotel_address_first_line, "field 'hotelAddressFirstLine'", TextView.class);
    target.hotelAddressSecondLine = Utils.findRequiredViewAsType(source, R.id.hotel_address_second_line, "field 'hotelAddressSecondLine'", TextView.class);
    target.textEmptyMessage = Utils.findRequiredViewAsType(source, R.id.text_empty_message, "field 'textEmptyMessage'", TextView.class);
    // Both of these must be FrameLayouts; a different layout class under either id fails the cast.
    target.principalToolbarLayout = Utils.findRequiredViewAsType(source, R.id.principal_toolbar_layout, "field 'principalToolbarLayout'", FrameLayout.class);
    target.mapFullLayout = Utils.findRequiredViewAsType(source, R.id.maps_full_layout, "field 'mapFullLayout'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // toolbarContent comes from toolbar_layout as a LinearLayout, while toolbar itself uses the id
    // toolbar.
    target.toolbarContent = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarContent'", LinearLayout.class);
    // The rooms list is looked up under options_list.
    target.hotelRoomsRecyclerView = Utils.findRequiredViewAsType(source, R.id.options_list, "field 'hotelRoomsRecyclerView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.scrollableView = Utils.findRequiredViewAsType(source, R.id.scrollableView, "field 'scrollableView'", NestedScrollView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
    // The only lookup without a type check, so any View class is accepted under buy_separator.
    target.buySeparator = Utils.findRequiredView(source, R.id.buy_separator, "field 'buySeparator'");
    // Maps to the id hotelDescriptionContent, not one named after the field.
    target.hotelDescription = Utils.findRequiredViewAsType(source, R.id.hotelDescriptionContent, "field 'hotelDescription'", TextView.class);
    target.layoutServices = Utils.findRequiredViewAsType(source, R.id.layout_services, "field 'layoutServices'", LinearLayout.class);
    target.hotelDetailContainer = Utils.findRequiredViewAsType(source, R.id.hotel_detail_container, "field 'hotelDetailContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailActivity target = this.target;
    // Throws on a second call, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the order they were bound; every field assigned in the constructor is
    // nulled here.
    target.mapPreview = null;
    target.editDateAndGuestsButton = null;
    target.mapFullPreview = null;
    target.closeMapButton = null;
    target.buyButton = null;
    target.stars = null;
    target.toolbarStars = null;
    target.toolbarHotelName = null;
    target.hotelName = null;
    target.toolbarTitle = null;
    target.textFrom = null;
    target.hotelFromPrice = null;
    target.selectedDatesAndGuests = null;
    target.distanceFromHotelToLocation = null;
    target.hotelAddressFirstLine = null;
    target.hotelAddressSecondLine = null;
    target.textEmptyMessage = null;
    target.principalToolbarLayout = null;
    target.mapFullLayout = null;
    target.toolbar = null;
    target.toolbarContent = null;
    target.hotelRoomsRecyclerView = null;
    target.appBarLayout = null;
    target.scrollableView = null;
    target.carouselView = null;
    target.buySeparator = null;
    target.hotelDescription = null;
    target.layoutServices = null;
    target.hotelDetailContainer = null;
  }
}
