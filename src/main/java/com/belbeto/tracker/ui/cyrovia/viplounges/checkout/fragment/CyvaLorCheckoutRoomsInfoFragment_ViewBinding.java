/*
 * Assigns the rooms spinner of CyvaLorCheckoutRoomsInfoFragment from a view tree and clears it on
 * unbind. The lookup throws when the rooms id is missing, and a second unbind throws because
 * target has already been set to null.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CyvaLorCheckoutRoomsInfoFragment_ViewBinding implements Unbinder {
  public CyvaLorCheckoutRoomsInfoFragment target;

  public CyvaLorCheckoutRoomsInfoFragment_ViewBinding(
      CyvaLorCheckoutRoomsInfoFragment target, View source) {
    this.target = target;

    target.rooms = Utils.findRequiredViewAsType(source, R.id.rooms, "field 'rooms'", Spinner.class);
  }

  @Override
  public void unbind() {
    CyvaLorCheckoutRoomsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rooms = null;
  }
}
