/*
 * Fills a CyroviaReservationViewHolder's @BindView fields from its row view and later releases
 * them. The constructor looks up each view by resource id inside source and stores it in the
 * holder's public field; unbind drops the target and nulls the same fields. Construct once and
 * unbind at most once: a second unbind throws IllegalStateException.
 */
package com.belbeto.tracker.ui.ancillaries.booking.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CyroviaReservationViewHolder_ViewBinding implements Unbinder {
  public CyroviaReservationViewHolder target;

  public CyroviaReservationViewHolder_ViewBinding(CyroviaReservationViewHolder target, View source) {
    this.target = target;

    // The linked-trip views are bound first; bindLinkTrip relies on all three being present in
    // every row layout that uses this holder.
    target.contentLinkedTrip = Utils.findRequiredViewAsType(source, R.id.content_linked_trip, "field 'contentLinkedTrip'", LinearLayout.class);
    target.related_trip = Utils.findRequiredViewAsType(source, R.id.related_trip, "field 'related_trip'", TextView.class);
    target.switch_trip = Utils.findRequiredViewAsType(source, R.id.switch_trip, "field 'switch_trip'", Switch.class);

    // A row layout that lacks any of these ids fails here, with an error quoting the field text,
    // instead of failing later at bind time.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.refNum = Utils.findRequiredViewAsType(source, R.id.ref_num, "field 'refNum'", TextView.class);
    target.checkingDate = Utils.findRequiredViewAsType(source, R.id.checking_date, "field 'checkingDate'", TextView.class);
    target.checkoutDate = Utils.findRequiredViewAsType(source, R.id.checkout_date, "field 'checkoutDate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.cancelBookingButton = Utils.findRequiredViewAsType(source, R.id.cancel_booking_button, "field 'cancelBookingButton'", TextView.class);
    target.confirmBookingButton = Utils.findRequiredViewAsType(source, R.id.confirm_booking_button, "field 'confirmBookingButton'", TextView.class);
    target.deleteBookingButton = Utils.findRequiredViewAsType(source, R.id.delete_booking_button, "field 'deleteBookingButton'", TextView.class);
    target.bookingStatus = Utils.findRequiredViewAsType(source, R.id.booking_status, "field 'bookingStatus'", TextView.class);
    // These two are plain View fields, so they are looked up with no type check.
    target.bookingStatusSeparator = Utils.findRequiredView(source, R.id.booking_status_separator, "field 'bookingStatusSeparator'");
    target.bookingItemActionButtonsContainer = Utils.findRequiredView(source, R.id.booking_item_action_buttons_container, "field 'bookingItemActionButtonsContainer'");
  }

  @Override
  public void unbind() {
    CyroviaReservationViewHolder target = this.target;
    // The local copy and early clear make any later unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is nulled here, so a new binding needs lines in both
    // places.
    target.contentLinkedTrip = null;
    target.related_trip = null;
    target.switch_trip = null;

    target.price = null;
    target.image = null;
    target.name = null;
    target.refNum = null;
    target.checkingDate = null;
    target.checkoutDate = null;
    target.ratingBar = null;
    target.cancelBookingButton = null;
    target.confirmBookingButton = null;
    target.deleteBookingButton = null;
    target.bookingStatus = null;
    target.bookingStatusSeparator = null;
    target.bookingItemActionButtonsContainer = null;
  }
}
