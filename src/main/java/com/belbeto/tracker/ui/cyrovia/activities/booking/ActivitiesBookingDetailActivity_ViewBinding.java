/*
 * Binds the detail activity's view fields by looking up each id in the given root view, and clears
 * them all again on unbind. Each lookup uses findRequiredViewAsType, which throws when the id is
 * missing or the view has another type, naming the field in the message. unbind can run only once
 * per binding, because it nulls target before clearing the fields. A second call throws
 * IllegalStateException.
 */
package com.belbeto.tracker.ui.cyrovia.activities.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesBookingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public ActivitiesBookingDetailActivity target;

  /**
   * source is the root view searched for every id; the activity's fields are assigned directly.
   */
  public ActivitiesBookingDetailActivity_ViewBinding(ActivitiesBookingDetailActivity target,
      View source) {
    this.target = target;

    // The quoted text appears only in the exception message when a view is missing or of the wrong
    // type.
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
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.passengersInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.passengers_info_recycler_view, "field 'passengersInfoRecyclerView'", RecyclerView.class);
    // The remarks field comes from the remarks_content id, not an id named remarks.
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks_content, "field 'remarks'", TextView.class);
    target.remarksTitle = Utils.findRequiredViewAsType(source, R.id.remarks_title, "field 'remarksTitle'", TextView.class);
    target.cancellationInfo = Utils.findRequiredViewAsType(source, R.id.cancellation_information, "field 'cancellationInfo'", TextView.class);
    target.cancellationInfoTitle = Utils.findRequiredViewAsType(source, R.id.cancellation_information_title, "field 'cancellationInfoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and cleared before the fields, so any later unbind call fails at
    // the null check.
    ActivitiesBookingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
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
    target.activityName = null;
    target.address = null;
    target.phone = null;
    target.passengersInfoRecyclerView = null;
    target.remarks = null;
    target.remarksTitle = null;
    target.cancellationInfo = null;
    target.cancellationInfoTitle = null;
  }
}
