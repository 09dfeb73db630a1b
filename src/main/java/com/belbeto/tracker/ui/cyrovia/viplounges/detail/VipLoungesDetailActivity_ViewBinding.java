/*
 * Wires the view fields of VipLoungesDetailActivity to a view tree. The constructor looks up each
 * id in source and stores the cast view in the matching field on target, and unbind drops every
 * one of those references so the views can be released. Every lookup is required, so source must
 * contain all the ids listed here. The first missing id throws and leaves the later fields unset.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belbeto.tracker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.synnapps.carouselview.CarouselView;

public class VipLoungesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the activity; it becomes null after the first unbind.
   */
  public VipLoungesDetailActivity target;

  /**
   * Each quoted field name appears only in the exception message, so a missing id can be traced to
   * the field that needed it.
   */
  public VipLoungesDetailActivity_ViewBinding(VipLoungesDetailActivity target, View source) {
    this.target = target;

    // mapPreview is a plain ImageView, while mapFullPreview below is a GestureImageView from the
    // gestures library; the requested class must match what the layout inflates, or the cast
    // fails.
    target.mapPreview = Utils.findRequiredViewAsType(source, R.id.map_image, "field 'mapPreview'", ImageView.class);
    // editDateAndGuestsButton is requested as an ImageView, not a Button, so the layout element
    // with this id must be an ImageView or a subclass of one.
    target.editDateAndGuestsButton = Utils.findRequiredViewAsType(source, R.id.edit_date_and_guests_button, "field 'editDateAndGuestsButton'", ImageView.class);
    target.mapFullPreview = Utils.findRequiredViewAsType(source, R.id.map_preview_full, "field 'mapFullPreview'", GestureImageView.class);
    target.closeMapButton = Utils.findRequiredViewAsType(source, R.id.close_map_button, "field 'closeMapButton'", Button.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.buy_button, "field 'buyButton'", Button.class);
    target.stars = Utils.findRequiredViewAsType(source, R.id.stars, "field 'stars'", RatingBar.class);
    target.toolbarStars = Utils.findRequiredViewAsType(source, R.id.toolbar_stars, "field 'toolbarStars'", RatingBar.class);
    target.toolbarHotelName = Utils.findRequiredViewAsType(source, R.id.toolbar_hotel_name, "field 'toolbarHotelName'", TextView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.cyvaLorFromPrice = Utils.findRequiredViewAsType(source, R.id.vip_lounge_from_price, "field 'cyvaLorFromPrice'", TextView.class);
    target.selectedDateAndGuests = Utils.findRequiredViewAsType(source, R.id.selected_date_and_guests, "field 'selectedDateAndGuests'", TextView.class);
    target.selectedDayInfo = Utils.findRequiredViewAsType(source, R.id.selected_day_info, "field 'selectedDayInfo'", TextView.class);
    target.availableHoursInfo = Utils.findRequiredViewAsType(source, R.id.available_hours_info, "field 'availableHoursInfo'", TextView.class);
    target.seeMoreFacilities = Utils.findRequiredViewAsType(source, R.id.see_more_facilities, "field 'seeMoreFacilities'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.additionalInformation = Utils.findRequiredViewAsType(source, R.id.additional_information, "field 'additionalInformation'", TextView.class);
    target.additionalInformationWebView = Utils.findRequiredViewAsType(source, R.id.additional_information_web_view, "field 'additionalInformationWebView'", WebView.class);
    target.textEmptyMessage = Utils.findRequiredViewAsType(source, R.id.text_empty_message, "field 'textEmptyMessage'", TextView.class);
    target.principalToolbarLayout = Utils.findRequiredViewAsType(source, R.id.principal_toolbar_layout, "field 'principalToolbarLayout'", FrameLayout.class);
    target.mapFullLayout = Utils.findRequiredViewAsType(source, R.id.maps_full_layout, "field 'mapFullLayout'", FrameLayout.class);
    target.selectedHourEditText = Utils.findRequiredViewAsType(source, R.id.selected_hour, "field 'selectedHourEditText'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContent = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarContent'", LinearLayout.class);
    target.facilitiesIconsContainer = Utils.findRequiredViewAsType(source, R.id.facilities_icons_container, "field 'facilitiesIconsContainer'", LinearLayout.class);
    // optionsList and passagernList are only found here as RecyclerViews; this binding sets no
    // adapter or layout manager on them.
    target.optionsList = Utils.findRequiredViewAsType(source, R.id.options_list, "field 'optionsList'", RecyclerView.class);
    // The field name and the id are used exactly as spelled, so renaming either one in the
    // activity or the layout needs the same change in this line and in unbind.
    target.passagernList = Utils.findRequiredViewAsType(source, R.id.passaenger_list_option, "field 'passagernList'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.scrollableView = Utils.findRequiredViewAsType(source, R.id.scrollableView, "field 'scrollableView'", NestedScrollView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
    // findRequiredView does no cast, so buySeparator may be any View type in the layout; it still
    // throws when the id is absent.
    target.buySeparator = Utils.findRequiredView(source, R.id.buy_separator, "field 'buySeparator'");
  }

  @Override
  public void unbind() {
    VipLoungesDetailActivity target = this.target;
    // A second call fails here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity's views be garbage collected even while the activity
    // object is still referenced; this list must name the same fields the constructor set.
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
    target.cyvaLorFromPrice = null;
    target.selectedDateAndGuests = null;
    target.selectedDayInfo = null;
    target.availableHoursInfo = null;
    target.seeMoreFacilities = null;
    target.location = null;
    target.additionalInformation = null;
    target.additionalInformationWebView = null;
    target.textEmptyMessage = null;
    target.principalToolbarLayout = null;
    target.mapFullLayout = null;
    target.selectedHourEditText = null;
    target.toolbar = null;
    target.toolbarContent = null;
    target.facilitiesIconsContainer = null;
    target.optionsList = null;
    target.passagernList = null;
    target.appBarLayout = null;
    target.coordinator = null;
    target.scrollableView = null;
    target.carouselView = null;
    target.buySeparator = null;
  }
}
