/*
 * Finds the five views of the lounge description fragment in its inflated layout and assigns them
 * to the fragment's fields, and unbind clears them again. Each lookup fails if the id is missing
 * or the view has another type.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.booking;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CyvaLorDetailDescriptionFragment_ViewBinding implements Unbinder {
  public CyvaLorDetailDescriptionFragment target;

  public CyvaLorDetailDescriptionFragment_ViewBinding(CyvaLorDetailDescriptionFragment target,
      View source) {
    this.target = target;

    target.openingHours = Utils.findRequiredViewAsType(source, R.id.gridview_hours, "field 'openingHours'", GridView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.additionalInformation = Utils.findRequiredViewAsType(source, R.id.additional_information, "field 'additionalInformation'", TextView.class);
    target.amenities = Utils.findRequiredViewAsType(source, R.id.gridview_amenities, "field 'amenities'", GridView.class);
    target.amenitiesTextView = Utils.findRequiredViewAsType(source, R.id.textview_amenities, "field 'amenitiesTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CyvaLorDetailDescriptionFragment target = this.target;
    // Clearing target on the first call makes any later unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openingHours = null;
    target.location = null;
    target.additionalInformation = null;
    target.amenities = null;
    target.amenitiesTextView = null;
  }
}
