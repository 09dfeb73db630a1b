/*
 * Looks up by id the heading TextView and the LinearLayout that holds item rows in a regulation
 * card, and stores them in the ViewHolder. unbind nulls both fields.
 */
package com.belbeto.tracker.ui.airports.services.regulations;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportRegulationsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AirportRegulationsRecyclerViewAdapter.ViewHolder holder;

    public AirportRegulationsRecyclerViewAdapter$ViewHolder_ViewBinding(AirportRegulationsRecyclerViewAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        holder.regulationsList = Utils.findRequiredViewAsType(source, R.id.regulations_list, "field 'regulationsList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AirportRegulationsRecyclerViewAdapter.ViewHolder target = holder;
        // Unbind works once: holder is nulled on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        target.name = null;
        target.regulationsList = null;
    }
}
