/*
 * Binds the four views of the parking detail screen to its fields and clears them again. The
 * constructor looks up each view by id in the given root and assigns it to the activity. unbind
 * sets the same fields to null, and can run only once per binding.
 */
package com.belbeto.tracker.ui.airports.services.parking.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportServiceParkingDetailActivity_ViewBinding implements Unbinder {
  public AirportServiceParkingDetailActivity activity;

  public AirportServiceParkingDetailActivity_ViewBinding(
      AirportServiceParkingDetailActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, using the quoted field name in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mainPicture = Utils.findRequiredViewAsType(source, R.id.mainPicture, "field 'mainPicture'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", WebView.class);
    target.descriptionTitle = Utils.findRequiredViewAsType(source, R.id.services_title, "field 'descriptionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AirportServiceParkingDetailActivity target = this.activity;
    // A second unbind finds the stored activity already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.name = null;
    target.mainPicture = null;
    target.description = null;
    target.descriptionTitle = null;
  }
}
