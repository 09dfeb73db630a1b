/*
 * Looks up each guest-row view by id in the inflated item and stores it in the matching field of a
 * GuestsRecyclerViewAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * does every lookup at once, so the holder's views can be used as soon as it returns. unbind drops
 * the references and works only once per binding.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class GuestsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GuestsRecyclerViewAdapter.ViewHolder target;

  public GuestsRecyclerViewAdapter$ViewHolder_ViewBinding(GuestsRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when its id is absent from the layout or
    // the view has another type, so the row layout must contain all nine ids.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Spinner.class);
    target.first_name = Utils.findRequiredViewAsType(source, R.id.first, "field 'first_name'", EditText.class);
    target.last_name = Utils.findRequiredViewAsType(source, R.id.last, "field 'last_name'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.emailGuest, "field 'email'", EditText.class);
    target.guest_type = Utils.findRequiredViewAsType(source, R.id.type, "field 'guest_type'", TextView.class);
    target.guest_age = Utils.findRequiredViewAsType(source, R.id.age, "field 'guest_age'", TextView.class);
    target.room_number = Utils.findRequiredViewAsType(source, R.id.rate_num, "field 'room_number'", TextView.class);
    target.room_type = Utils.findRequiredViewAsType(source, R.id.rate_type, "field 'room_type'", TextView.class);
  }

  @Override
  public void unbind() {
    GuestsRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than nulling fields of a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.title = null;
    target.first_name = null;
    target.last_name = null;
    target.email = null;
    target.guest_type = null;
    target.guest_age = null;
    target.room_number = null;
    target.room_type = null;
  }
}
