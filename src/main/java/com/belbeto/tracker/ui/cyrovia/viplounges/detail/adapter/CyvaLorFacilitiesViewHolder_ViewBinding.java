/*
 * Fills the two view fields of a facilities holder from a source view by id, and clears them again
 * in unbind; each binding object can be unbound only once.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CyvaLorFacilitiesViewHolder_ViewBinding implements Unbinder {
  public CyvaLorFacilitiesViewHolder target;

  public CyvaLorFacilitiesViewHolder_ViewBinding(CyvaLorFacilitiesViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type, so a wrong layout fails when the holder is built.
    target.facilityImage = Utils.findRequiredViewAsType(source, R.id.facility_item_image, "field 'facilityImage'", ImageView.class);
    target.facilityText = Utils.findRequiredViewAsType(source, R.id.facility_item_text, "field 'facilityText'", TextView.class);
  }

  @Override public void unbind() {
    CyvaLorFacilitiesViewHolder target = this.target;
    // A second call to unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilityImage = null;
    target.facilityText = null;
  }
}
