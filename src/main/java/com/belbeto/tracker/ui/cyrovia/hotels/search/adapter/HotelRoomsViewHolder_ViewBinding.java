/*
 * Finds the five room-form views of a HotelRoomsViewHolder by id in the inflated layout and
 * assigns them to its fields, then clears them again on unbind. Only the view fields are set here.
 * The age list, the adapter and the spinners are left to the holder itself.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.travijuu.numberpicker.library.NumberPicker;

public class HotelRoomsViewHolder_ViewBinding implements Unbinder {
  public HotelRoomsViewHolder target;

  public HotelRoomsViewHolder_ViewBinding(HotelRoomsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when its id is missing or the view has
    // another type.
    target.rooms = Utils.findRequiredViewAsType(source, R.id.number_rooms, "field 'rooms'", NumberPicker.class);
    target.roomNumberTextView = Utils.findRequiredViewAsType(source, R.id.room_number_textview, "field 'roomNumberTextView'", TextView.class);
    target.numberAdults = Utils.findRequiredViewAsType(source, R.id.number_adults, "field 'numberAdults'", NumberPicker.class);
    target.numberChildren = Utils.findRequiredViewAsType(source, R.id.number_children, "field 'numberChildren'", NumberPicker.class);
    target.childrenAgesContainer = Utils.findRequiredViewAsType(source, R.id.children_ages_container, "field 'childrenAgesContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotelRoomsViewHolder target = this.target;
    // unbind can run only once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rooms = null;
    target.roomNumberTextView = null;
    target.numberAdults = null;
    target.numberChildren = null;
    target.childrenAgesContainer = null;
  }
}
