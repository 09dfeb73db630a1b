/*
 * Binds views in ButterKnife's pattern: the constructor looks up the holder's five views by id and
 * loads the destiny string, and unbind nulls those view fields again, after which this binding
 * cannot be reused.
 */
package com.belbeto.tracker.ui.cyrovia.trips.create.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ItemDestinationViewHolder_ViewBinding implements Unbinder {
  public ItemDestinationViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, and the
   * error names the field.
   */
  public ItemDestinationViewHolder_ViewBinding(ItemDestinationViewHolder target, View source) {
    this.target = target;

    target.atv_destination = Utils.findRequiredViewAsType(source, R.id.autocomplete_destination_trip, "field 'atv_destination'", AutoCompleteTextView.class);
    target.date_checkin_trip = Utils.findRequiredViewAsType(source, R.id.date_checkin_trip, "field 'date_checkin_trip'", EditText.class);
    target.date_checkout_trip = Utils.findRequiredViewAsType(source, R.id.date_checkout_trip, "field 'date_checkout_trip'", EditText.class);
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
    target.tv_erase_destination = Utils.findRequiredViewAsType(source, R.id.tv_erase_destination, "field 'tv_erase_destination'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read from the resources of the source view's context.
    target.destiny = res.getString(R.string.destiny);
  }

  @Override
  public void unbind() {
    ItemDestinationViewHolder target = this.target;
    // A second unbind throws because target is already cleared; the destiny string stays set on
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atv_destination = null;
    target.date_checkin_trip = null;
    target.date_checkout_trip = null;
    target.tv_destination = null;
    target.tv_erase_destination = null;
  }
}
