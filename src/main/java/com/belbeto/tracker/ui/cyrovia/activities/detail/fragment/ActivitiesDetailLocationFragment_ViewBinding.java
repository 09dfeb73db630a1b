/*
 * Binding for the location fragment that requires both address TextViews and the MapView to exist
 * with the right types. It throws otherwise, and it stores none of them on the fragment, because
 * each lookup lands in a local that is then dropped.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.gms.maps.MapView;

public class ActivitiesDetailLocationFragment_ViewBinding implements Unbinder {
  @UiThread
  public ActivitiesDetailLocationFragment_ViewBinding(ActivitiesDetailLocationFragment target,
      View source) {
    TextView first_address = Utils.findRequiredViewAsType(source, R.id.activitie_address_first_line, "field 'first_address'", TextView.class);
    TextView second_address = Utils.findRequiredViewAsType(source, R.id.activitie_address_second_line, "field 'second_address'", TextView.class);
    MapView mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unconditionally throws, so callers cannot unbind this binding.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
