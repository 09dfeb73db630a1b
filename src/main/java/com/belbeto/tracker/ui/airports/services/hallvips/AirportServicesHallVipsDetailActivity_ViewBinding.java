/*
 * Binds the name text, main picture and description WebView of the hall detail activity, and
 * clears them again. Lookups are required and type-checked, so a layout missing any of these ids
 * makes the constructor throw. unbind may run only once, and a second call throws.
 */
package com.belbeto.tracker.ui.airports.services.hallvips;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportServicesHallVipsDetailActivity_ViewBinding implements Unbinder {
  public AirportServicesHallVipsDetailActivity target;

  public AirportServicesHallVipsDetailActivity_ViewBinding(AirportServicesHallVipsDetailActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mainPicture = Utils.findRequiredViewAsType(source, R.id.mainPicture, "field 'mainPicture'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", WebView.class);
  }

  @Override
  public void unbind() {
    AirportServicesHallVipsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.mainPicture = null;
    target.description = null;
  }
}
