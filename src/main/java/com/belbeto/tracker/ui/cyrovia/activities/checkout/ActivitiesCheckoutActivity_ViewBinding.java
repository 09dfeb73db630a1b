/*
 * Connects the four checkout-screen views that ActivitiesCheckoutActivity uses to its fields. The
 * constructor looks each view up by id under the given root and casts it to the field's type, and
 * unbind sets the fields back to null. Each instance serves one target, and unbind can run only
 * once, after construction.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesCheckoutActivity_ViewBinding implements Unbinder {
  public ActivitiesCheckoutActivity target;

  public ActivitiesCheckoutActivity_ViewBinding(ActivitiesCheckoutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.activityAdditionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cyrovia_activity_additions_recycler_view, "field 'activityAdditionsRecyclerView'", RecyclerView.class);
    target.passengersRecyclerView = Utils.findRequiredViewAsType(source, R.id.passengers_recycler_view, "field 'passengersRecyclerView'", RecyclerView.class);
    target.specialRequestsEditText = Utils.findRequiredViewAsType(source, R.id.special_requests, "field 'specialRequestsEditText'", EditText.class);
    target.checkoutButton = Utils.findRequiredViewAsType(source, R.id.checkout_button, "field 'checkoutButton'", Button.class);
  }

  @Override
  public void unbind() {
    ActivitiesCheckoutActivity target = this.target;
    // The target reference is cleared on the first call, so a second call reaches this throw
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAdditionsRecyclerView = null;
    target.passengersRecyclerView = null;
    target.specialRequestsEditText = null;
    target.checkoutButton = null;
  }
}
