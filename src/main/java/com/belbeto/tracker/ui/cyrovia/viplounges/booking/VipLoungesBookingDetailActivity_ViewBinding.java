/*
 * Binds the booking detail screen's view fields to views found under a given root view, and clears
 * them again on unbind. The constructor looks up each required view by id and casts it to the
 * field's type, so the layout must already be inflated into source when the binding is built.
 * unbind nulls every field and the stored target, which makes it a one-shot call: a second call
 * throws.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class VipLoungesBookingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as cleared.
   */
  public VipLoungesBookingDetailActivity target;

  public VipLoungesBookingDetailActivity_ViewBinding(VipLoungesBookingDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup passes a description naming the field, so a view that is missing or of the wrong
    // type can be named in the failure that ButterKnife raises.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.airportName = Utils.findRequiredViewAsType(source, R.id.airport_name, "field 'airportName'", TextView.class);
    target.refNum = Utils.findRequiredViewAsType(source, R.id.ref_num, "field 'refNum'", TextView.class);
    target.numOfTickets = Utils.findRequiredViewAsType(source, R.id.num_of_tickets, "field 'numOfTickets'", TextView.class);
    target.bookingType = Utils.findRequiredViewAsType(source, R.id.booking_type, "field 'bookingType'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.terminal = Utils.findRequiredViewAsType(source, R.id.terminal, "field 'terminal'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.bookingStatus = Utils.findRequiredViewAsType(source, R.id.booking_status, "field 'bookingStatus'", TextView.class);
    target.cancelBookingButton = Utils.findRequiredViewAsType(source, R.id.cancel_booking_button, "field 'cancelBookingButton'", TextView.class);
    target.deleteBookingButton = Utils.findRequiredViewAsType(source, R.id.delete_booking_button, "field 'deleteBookingButton'", TextView.class);
    target.sendConfirmEmailButton = Utils.findRequiredViewAsType(source, R.id.send_confirm_email_button, "field 'sendConfirmEmailButton'", TextView.class);
  }

  @Override
  public void unbind() {
    VipLoungesBookingDetailActivity target = this.target;
    // Guards against a second unbind, since the target was already dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    target.price = null;
    target.image = null;
    target.name = null;
    target.airportName = null;
    target.refNum = null;
    target.numOfTickets = null;
    target.bookingType = null;
    target.date = null;
    target.time = null;
    target.terminal = null;
    target.ratingBar = null;
    target.bookingStatus = null;
    target.cancelBookingButton = null;
    target.deleteBookingButton = null;
    target.sendConfirmEmailButton = null;
  }
}
