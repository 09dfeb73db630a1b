/*
 * Connects the detail activity's three view fields to the views under a given root, and later
 * clears them. The constructor fails if a view with the id is missing or has another type. unbind
 * works once, because it clears its own target reference before nulling the fields.
 */
package com.belbeto.tracker.ui.airports.services.transportation.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportServiceTransportDetailActivity_ViewBinding implements Unbinder {
	public AirportServiceTransportDetailActivity target;

	public AirportServiceTransportDetailActivity_ViewBinding(AirportServiceTransportDetailActivity target, View source) {
		this.target = target;

		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.mainPicture = Utils.findRequiredViewAsType(source, R.id.mainPicture, "field 'mainPicture'", ImageView.class);
		target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", WebView.class);
	}

	@Override public void unbind() {
		AirportServiceTransportDetailActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.name = null;
		target.mainPicture = null;
		target.description = null;
	}
}
