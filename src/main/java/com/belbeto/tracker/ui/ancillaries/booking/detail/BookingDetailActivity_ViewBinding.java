/*
 * Fills a BookingDetailActivity's view fields from a layout and later releases them. The
 * constructor looks up each view by its resource id inside the given source view, checks its type
 * and stores it in the matching public field of the target. unbind drops the target reference and
 * then nulls every field the constructor set, so the views can be released with the layout. The
 * calls must come in order: one construction, then at most one unbind, because a second unbind
 * throws IllegalStateException.
 */
package com.belbeto.tracker.ui.ancillaries.booking.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.booking.detail.BookingDetailActivity;

public class BookingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields this binding fills; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  public BookingDetailActivity target;

  /**
   * source is the root searched for each id; ButterKnife's findRequiredViewAsType fails with an
   * error that quotes the field text when an id is missing or the view has another type.
   */
  public BookingDetailActivity_ViewBinding(BookingDetailActivity target, View source) {
    this.target = target;

    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.refNum = Utils.findRequiredViewAsType(source, R.id.ref_num, "field 'refNum'", TextView.class);
    target.checkingDate = Utils.findRequiredViewAsType(source, R.id.checking_date, "field 'checkingDate'", TextView.class);
    target.checkoutDate = Utils.findRequiredViewAsType(source, R.id.checkout_date, "field 'checkoutDate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.cancelBookingButton = Utils.findRequiredViewAsType(source, R.id.cancel_booking_button, "field 'cancelBookingButton'", TextView.class);
    target.deleteBookingButton = Utils.findRequiredViewAsType(source, R.id.delete_booking_button, "field 'deleteBookingButton'", TextView.class);
    target.sendConfirmEmailButton = Utils.findRequiredViewAsType(source, R.id.send_confirm_email_button, "field 'sendConfirmEmailButton'", TextView.class);
    // The id is not named after the field (block1_name feeds hotelName), so renaming either one
    // means editing this line.
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.block1_name, "field 'hotelName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.fax = Utils.findRequiredViewAsType(source, R.id.fax, "field 'fax'", TextView.class);
    target.rooms = Utils.findRequiredViewAsType(source, R.id.rooms, "field 'rooms'", TextView.class);
    // Bound as a LinearLayout from R.id.meals; a view of another type under that id fails the
    // lookup.
    target.mealsAndRooms = Utils.findRequiredViewAsType(source, R.id.meals, "field 'mealsAndRooms'", LinearLayout.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks_content, "field 'remarks'", TextView.class);
    target.remarksTitle = Utils.findRequiredViewAsType(source, R.id.remarks_title, "field 'remarksTitle'", TextView.class);
    target.payableBy = Utils.findRequiredViewAsType(source, R.id.payable_by, "field 'payableBy'", TextView.class);
    target.payableByTitle = Utils.findRequiredViewAsType(source, R.id.payable_by_title, "field 'payableByTitle'", TextView.class);
    target.cancellationInfo = Utils.findRequiredViewAsType(source, R.id.cancellation_information, "field 'cancellationInfo'", TextView.class);
    target.cancellationInfoTitle = Utils.findRequiredViewAsType(source, R.id.cancellation_information_title, "field 'cancellationInfoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so
    // even this call leaves the binding marked as cleared.
    BookingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a new binding has to be added to both
    // places, or its view stays referenced after unbind.
    target.price = null;
    target.image = null;
    target.name = null;
    target.refNum = null;
    target.checkingDate = null;
    target.checkoutDate = null;
    target.ratingBar = null;
    target.cancelBookingButton = null;
    target.deleteBookingButton = null;
    target.sendConfirmEmailButton = null;
    target.hotelName = null;
    target.address = null;
    target.phone = null;
    target.fax = null;
    target.rooms = null;
    target.mealsAndRooms = null;
    target.remarks = null;
    target.remarksTitle = null;
    target.payableBy = null;
    target.payableByTitle = null;
    target.cancellationInfo = null;
    target.cancellationInfoTitle = null;
  }
}
