/*
 * Fills a transport row holder's name and image fields from its item view, and clears them again
 * on unbind. A missing or mistyped view fails the lookup. The target reference is cleared first,
 * so a repeated unbind throws.
 */
package com.belbeto.tracker.ui.airports.services.transportation.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportServiceTransportsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
	public AirportServiceTransportsRecyclerViewAdapter.ViewHolder target;

	public AirportServiceTransportsRecyclerViewAdapter$ViewHolder_ViewBinding(AirportServiceTransportsRecyclerViewAdapter.ViewHolder target, View source) {
		this.target = target;

		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
	}

	@Override public void unbind() {
		AirportServiceTransportsRecyclerViewAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.name = null;
		target.image = null;
	}
}
