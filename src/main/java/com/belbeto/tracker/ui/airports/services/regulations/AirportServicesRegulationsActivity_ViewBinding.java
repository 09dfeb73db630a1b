/*
 * Connects AirportServicesRegulationsActivity's empty-state TextView and its RecyclerView to their
 * views under the given root, and nulls both fields again on unbind.
 */
package com.belbeto.tracker.ui.airports.services.regulations;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportServicesRegulationsActivity_ViewBinding implements Unbinder {

    public AirportServicesRegulationsActivity activity;

    public AirportServicesRegulationsActivity_ViewBinding(AirportServicesRegulationsActivity activity, View view) {
        this.activity = activity;

        // Each lookup throws if its view is missing or has another type, so the layout must
        // contain both emptyList and regulations_list.
        activity.emptyList = Utils.findRequiredViewAsType(view, R.id.emptyList, "field 'emptyList'", TextView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.regulations_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AirportServicesRegulationsActivity target = activity;
        // Unbind works once: activity is nulled on the first call, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.emptyList = null;
        target.mRecyclerView = null;
    }
}
