/*
 * Connects the fragment's annotated view fields to views in its inflated layout, then disconnects
 * them; the constructor does the lookups and unbind nulls the fields again.
 */
package com.belbeto.tracker.ui.home.home.fragments.components.arrivals_departures_buttons;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.belbeto.tracker.R;

public class ArrivalsAndDeparturesButtonsFragment_ViewBinding implements Unbinder {
    public ArrivalsAndDeparturesButtonsFragment target;

    public ArrivalsAndDeparturesButtonsFragment_ViewBinding(ArrivalsAndDeparturesButtonsFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has a different type.
        target.arrivalsButton = Utils.findRequiredViewAsType(source, R.id.arrivals_layout, "field 'arrivalsButton'", MaterialRippleLayout.class);
        target.departuresButton = Utils.findRequiredViewAsType(source, R.id.departures_layout, "field 'departuresButton'", MaterialRippleLayout.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ArrivalsAndDeparturesButtonsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.arrivalsButton = null;
        target.departuresButton = null;
        target.mLayout = null;
    }
}
