/*
 * Fills the three view fields of an options-row holder from a source view by id, and sets them
 * back to null in unbind; each binding object can be unbound only once.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.detail.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CyvaLorOptionsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CyvaLorOptionsRecyclerViewAdapter.ViewHolder target;

  public CyvaLorOptionsRecyclerViewAdapter$ViewHolder_ViewBinding(
      CyvaLorOptionsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view is not the expected
    // class, so layout and field types must match.
    target.row1 = Utils.findRequiredViewAsType(source, R.id.row1, "field 'row1'", RelativeLayout.class);
    target.bookingType = Utils.findRequiredViewAsType(source, R.id.booking_type, "field 'bookingType'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override public void unbind() {
    CyvaLorOptionsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of silently nulling
    // fields again.
    this.target = null;

    target.row1 = null;
    target.bookingType = null;
    target.price = null;
  }
}
