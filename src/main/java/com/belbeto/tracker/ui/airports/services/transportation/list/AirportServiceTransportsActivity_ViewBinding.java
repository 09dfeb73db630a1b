/*
 * Connects the list activity's four view fields to the views under a root and later clears them.
 * Each lookup fails if the id is missing or the view has the wrong type. unbind clears the stored
 * target before nulling the fields, so it can succeed only once.
 */
package com.belbeto.tracker.ui.airports.services.transportation.list;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportServiceTransportsActivity_ViewBinding implements Unbinder {
	public AirportServiceTransportsActivity target;

	public AirportServiceTransportsActivity_ViewBinding(AirportServiceTransportsActivity target, View source) {
		this.target = target;

		target.layout_recycler = Utils.findRequiredViewAsType(source, R.id.layout_recycler, "field 'layout_recycler'", RelativeLayout.class);
		target.layout_web_view = Utils.findRequiredViewAsType(source, R.id.layout_web_view, "field 'layout_web_view'", RelativeLayout.class);
		// The field recyclerView is bound to the view with id hallvips_list.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hallvips_list, "field 'recyclerView'", RecyclerView.class);
		target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
	}

	@Override public void unbind() {
		AirportServiceTransportsActivity target = this.target;
		// Calling unbind again throws, because target was set to null by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layout_recycler = null;
		target.layout_web_view = null;
		target.recyclerView = null;
		target.webview = null;
	}
}
